/*
 * A dialog for picking an OKX spot pair in lead-trade mode. initData reads the start tab and
 * current symbol, loads the spot groups off the main thread, and builds one tab page per group.
 * onSearchChanged, called from outside, swaps the tabs for a search list while text is present.
 * Search filters the OKX spot list and rebuilds the results. A tapped result is posted on the
 * event bus as a SelectedPairBean tagged LeadTrade.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.os.Bundle
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBnContractDrawerBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeSelectSpotPairFragment
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairDataSingleton
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairSelectGroupAdapter
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairSelectGroupFragment
import unnamed.gone
import unnamed.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeadTradeOKXSpotPairSelectFragment : BaseVmDialog<OKXContractViewModel>() {

    private val binding by FragmentViewBindingDelegate(FragmentBnContractDrawerBinding::class.java, this)
    /**
     * Both fields keep these defaults until initData reads the arguments set by getInstance.
     */
    var index = 0
    var currentSymbol = ""

    /**
     * True when the fragment is not added, is detached, or is hidden, so outside calls don't touch
     * its views then.
     */
    private fun isFragmentInvalid(): Boolean {
        return !isAdded || isDetached || !isVisible
    }

    private fun search(content: String) {
        // Matching is case-insensitive on base and quote joined with no separator. For example,
        // "BTC" and "USDT" give "BTCUSDT", which matches "btcu" but not "BTC-USDT".
        val result = SpotPairDataSingleton.getSpotPairList(SpotPairSelectFragment.SpotIndex.OKX_SPOT.value)
            ?.filter {
                "${it.baseSymbol}${it.quoteSymbol}".contains(content, true)
            }
        // Covers both a null pair list and a search that matches nothing.
        if (result.isNullOrEmpty()) {
            binding.tvEmpty.visible()
            binding.rlvSearch.gone()
        } else {
            binding.tvEmpty.gone()
            binding.rlvSearch.visible()
            // A new adapter is made on each search, so the click setup below is registered again
            // on each new instance.
            val adapter = SpotPairSelectGroupAdapter()
            adapter.setList(result)
            binding.rlvSearch.adapter = adapter

            adapter.addChildClickViewIds(R.id.layoutPair)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val spotPair = adapter.data[position] as SpotPairSelectBean
                when (view.id) {
                    R.id.layoutPair -> {
                        // The message object comes from Android's Message pool. Its obj carries
                        // channel, symbol and origin, so subscribers can tell this picker's
                        // selections apart.
                        val message = Message.obtain().apply {
                            obj = SelectedPairBean(
                                spotPair.channel,
                                spotPair.symbol,
                                SelectPairFrom.LeadTrade.value)
                        }
                        RxEventBus.getInstance().post("spot_pair_item_selected", message)
                    }
                }
            }
        }
    }

    override fun initData() {
        // Missing keys fall back to index 0 and an empty symbol.
        arguments?.let {
            index = it.getInt("index", 0)
            currentSymbol = it.getString("symbol", "")
        }
        // The groups are fetched on IO and views are touched only in the nested Main launch. Both
        // belong to lifecycleScope, so they stop when the lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO) {
            val provider = SpotPairDataSingleton.getOkXSpotGroups()
            launch(Dispatchers.Main) {
                // Pages and titles both follow the key order of the returned groups, so index
                // refers to a page position in that order.
                val tabs = provider.keys
                val fragments: MutableList<Fragment> = ArrayList()
                for (symbol in tabs) {
                    fragments.add(
                        SpotPairSelectGroupFragment.getInstance(SpotPairSelectFragment.SpotIndex.OKX_SPOT.value, symbol, currentSymbol, SelectPairFrom.LeadTrade.value))
                }
                val adapter = FragmentAdapter(childFragmentManager, ArrayList(fragments))
                adapter.setTitles(tabs.toTypedArray())
                binding.viewpager.adapter = adapter
                binding.viewpager.currentItem = index
                binding.smartTabLayout.setViewPager(binding.viewpager)
                // Pages load asynchronously, so text already typed in the parent is applied again
                // here. The cast needs the parent to be LeadTradeSelectSpotPairFragment.
                if ((parentFragment as LeadTradeSelectSpotPairFragment).searchContent.isNotEmpty()) {
                    onSearchChanged(true, (parentFragment as LeadTradeSelectSpotPairFragment).searchContent)
                }
            }
        }
    }

    override fun initView() {
        // Set once; search only swaps adapters on this list.
        binding.rlvSearch.layoutManager = LinearLayoutManager(context)
    }

    override fun setListener() {
        binding
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun onSearchChanged(isFocus: Boolean, content: String) {
        if (isFragmentInvalid()) return

        // Empty text always restores the tab pages, whatever the focus state.
        if (content.isEmpty()) {
            binding.llContent.visible()
            binding.llSearch.gone()
            return
        }
        if (!isFocus && content.isEmpty()) {
            // 不搜索
            binding.llContent.visible()
            binding.llSearch.gone()
        } else {
            // Reached for any non-empty content, focused or not. The tab pages are hidden and the
            // results are rebuilt.
            binding.llContent.gone()
            binding.llSearch.visible()
            search(content)
        }
    }

    companion object {
        /**
         * Index and symbol go into the fragment arguments, which Android keeps when it recreates
         * the fragment.
         */
        fun getInstance(index: Int, currentSymbol: String): LeadTradeOKXSpotPairSelectFragment {
            return LeadTradeOKXSpotPairSelectFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                    putString("symbol", currentSymbol)
                }
            }
        }
    }
}
