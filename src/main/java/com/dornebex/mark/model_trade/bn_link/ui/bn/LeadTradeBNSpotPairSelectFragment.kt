/*
 * Shows spot trading pairs for one exchange source as tabbed group pages, plus a flat search list
 * that replaces the pages while a query is active. initData reads the arguments, loads the group
 * map on a background thread, then builds one child group page per key on the main thread and
 * opens the requested tab. The parent fragment feeds search text into onSearchChanged. search
 * filters the full pair list, and tapping a result posts the chosen pair on the event bus.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment.SpotIndex
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBnContractDrawerBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeSelectSpotPairFragment
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairDataSingleton
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairSelectGroupAdapter
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairSelectGroupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.gone
import unnamed.visible

class LeadTradeBNSpotPairSelectFragment : BaseVmFragment<BNContractTradeViewModel>() {
    private val binding by FragmentViewBindingDelegate(FragmentBnContractDrawerBinding::class.java, this)

    private var index = 0
    private var currentSymbol = ""

    companion object {
        /**
         * Stores the starting tab and current symbol under "index" and "symbol" so they survive
         * recreation. initData reads them back, defaulting to 0 and "".
         */
        fun getInstance(index: Int,currentSymbol: String): LeadTradeBNSpotPairSelectFragment {
            val fragment = LeadTradeBNSpotPairSelectFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("symbol", currentSymbol)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initData() {
        arguments?.let {
            index = it.getInt("index", 0)
            currentSymbol = it.getString("symbol", "")
        }
        // The group map is loaded on the IO dispatcher, then view work switches to Main, because
        // views may only be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // 耗时操作
            val map = SpotPairDataSingleton.getBnSpotGroups()

            // Builds one child page per group key in map key order, and the titles use the same
            // keys, so tab i matches page i; keys [A, B] give two pages titled A and B.
            launch(Dispatchers.Main) {
                // 更新 UI
                val fragments = map.keys.map { key ->
                    SpotPairSelectGroupFragment.getInstance(SpotIndex.BN_SPOT.value,key,
                        currentSymbol, SelectPairFrom.LeadTrade.value)
                }
                val adapter = FragmentAdapter(childFragmentManager, ArrayList(fragments)).apply {
                    setTitles(map.keys.toTypedArray())
                }
                binding.viewpager.adapter = adapter
                // Selects the starting page before the tab layout is bound to the pager.
                binding.viewpager.currentItem = index
                binding.smartTabLayout.setViewPager(binding.viewpager)
                // Reapplies a query the parent already holds, so text typed before the pages
                // loaded still filters. The parent must be a LeadTradeSelectSpotPairFragment or
                // the cast throws.
                if ((parentFragment as LeadTradeSelectSpotPairFragment).searchContent.isNotEmpty()) {
                    onSearchChanged(true, (parentFragment as LeadTradeSelectSpotPairFragment).searchContent)
                }
            }
        }

    }

    /**
     * True when the fragment is not attached, is detached or is hidden; onSearchChanged then skips
     * all view work.
     */
    private fun isFragmentInvalid() = !isAdded || isDetached || !isVisible


    override fun initView() {
        binding.rlvSearch.layoutManager = LinearLayoutManager(context)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding
    }


    /**
     * Empty content shows the group pages and hides the search list regardless of focus; any
     * non-empty content hides the pages and runs search.
     */
    fun onSearchChanged(isFocus: Boolean, content: String) {

        if (isFragmentInvalid()) return
        if (content.isEmpty()) {
            binding.llContent.visible()
            binding.llSearch.gone()
            return
        } else if (!isFocus && content.isEmpty()) {
            binding.llContent.visible()
            binding.llSearch.gone()
            return
        } else {
            binding.llContent.gone()
            binding.llSearch.visible()
            search(content)
        }


    }

    /**
     * 实际搜索逻辑
     */
    private fun search(content: String) {
        // The list may be null, in which case nothing matches and the empty view is shown.
        val list = SpotPairDataSingleton.getSpotPairList(SpotIndex.BN_SPOT.value)

        val newList = ArrayList<SpotPairSelectBean>()
        list?.forEach {
            // Matching is a case-insensitive substring test on base plus quote joined, so "btcu"
            // matches BTC and USDT as "BTCUSDT".
            val name = it.baseSymbol + it.quoteSymbol
            if (name.contains(content, true)) {
                newList.add(it)
            }
        }
        if (newList.isEmpty()) {
            binding.tvEmpty.visible()
            binding.rlvSearch.gone()
        } else {
            binding.tvEmpty.gone()
            binding.rlvSearch.visible()

            // Each search builds a fresh adapter and listener instead of updating the previous
            // one.
            val adapter = SpotPairSelectGroupAdapter().apply {
                setList(newList)
            }
            binding.rlvSearch.adapter = adapter
            // 设置点击事件
            adapter.apply {
                // 为特定视图设置点击事件（如 itemview 内的某个按钮）
                addChildClickViewIds(R.id.layoutPair)

                setOnItemChildClickListener { adapter, view, position ->
                    val data = adapter.data[position] as SpotPairSelectBean
                    when (view.id) {
                        R.id.layoutPair -> {
                            // The message carries the channel, symbol and LeadTrade origin; any
                            // subscriber to "spot_pair_item_selected" receives it.
                            val message = Message.obtain()
                            message.obj =  SelectedPairBean(data.channel,data.symbol,SelectPairFrom.LeadTrade.value)
                            RxEventBus.getInstance().post("spot_pair_item_selected",message)
                        }
                    }
                }
            }
        }

    }
}
