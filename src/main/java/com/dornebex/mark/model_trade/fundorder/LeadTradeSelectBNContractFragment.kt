/*
 * Shows BN futures contract pairs as grouped tabs plus a flat search-result list, inside a parent
 * LeadTradeSelectContractPairFragment. initData asks BNPairSelectViewModel to load trade pairs;
 * each update of its pair list makes startObserve rebuild the tabs and reapply the parent's
 * current search text. The parent calls onSearchChanged to swap between the tabs and the search
 * list, whose item taps post a selected-pair event on RxEventBus. Loading and observing are
 * skipped while bnPairSelectViewModel is null, so initExtendsVM has to set it first.
 */
package com.dornebex.mark.model_trade.fundorder

import android.os.Bundle
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.resource.ResourceUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNContractDrawerGroupAdapter
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBnContractDrawerBinding
import com.dornebex.mark.model_trade.viewmodel.BNPairSelectViewModel
import unnamed.gone
import unnamed.visible

class LeadTradeSelectBNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {

    private val binding: FragmentBnContractDrawerBinding by FragmentViewBindingDelegate(
        FragmentBnContractDrawerBinding::class.java,
        this
    )

    private var bnPairSelectViewModel: BNPairSelectViewModel? = null

    /**
     * Tab position chosen in setGroupData, read from the arguments in initData; the default 0 is
     * the prepended "all" tab.
     */
    private var index = 0

    companion object {
        /**
         * Stores the tab index under "index", the key initData reads back.
         */
        fun getInstance(index: Int): LeadTradeSelectBNContractFragment {
            val fragment = LeadTradeSelectBNContractFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        bnPairSelectViewModel = getActivityViewModel(BNPairSelectViewModel::class.java)
    }

    override fun setListener() {
        binding.apply {

        }
    }

    override fun startObserve() {
        super.startObserve()
        bnPairSelectViewModel?.let { bnPairSelectViewModel ->
            bnPairSelectViewModel.bnPairListModel.observe(this) { ret ->
                setGroupData()
                // The cast assumes the parent is LeadTradeSelectContractPairFragment and throws
                // otherwise. Reapplying non-empty search text after a refresh keeps the search
                // list in step with the newly loaded pairs.
                if ((parentFragment as LeadTradeSelectContractPairFragment).searchContent.isNotEmpty()) {
                    onSearchChanged(
                        true,
                        (parentFragment as LeadTradeSelectContractPairFragment).searchContent
                    )
                }
            }
        }
    }

    override fun initView() {
        binding.rlvSearch.apply {
            layoutManager = LinearLayoutManager(this@LeadTradeSelectBNContractFragment.context)
        }
    }

    override fun initData() {
        arguments?.let { argument ->
            index = argument.getInt("index", 0)
        }
        bnPairSelectViewModel?.let { vm ->
            showLoading()
            // The loading indicator shown above is dismissed only from this callback.
            vm.getTradePair {
                dismissLoading()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    private fun isFragmentInvalid(): Boolean {
        // A hidden fragment counts as invalid, so search changes made while it is hidden are
        // dropped.
        return !isAdded || isDetached || !isVisible
    }

    fun onSearchChanged(isFocus: Boolean, content: String) {
        if (isFragmentInvalid()) {
            return
        }

        // Clearing the search text brings back the grouped tabs.
        if (content.isEmpty()) {
            binding.apply {
                llContent.visible()
                llSearch.gone()
            }
            return
        }
        // Empty text has already returned, so the search list is shown for any text that gets
        // here, whatever isFocus is.
        if (isFocus && content.isNotEmpty() || content.isNotEmpty()) {
            binding.apply {
                llContent.gone()
                llSearch.visible()
            }
            search(content)
            return
        }
        binding.apply {
            llContent.visible()
            llSearch.gone()
        }

    }

    private fun search(content: String) {
        // A null view model gives a null result, which is shown as the empty state.
        val result = bnPairSelectViewModel?.search(content)
        binding.apply {
            if (result.isNullOrEmpty()) {
                tvEmpty.visible()
                rlvSearch.gone()
            } else {
                tvEmpty.gone()
                rlvSearch.visible()
                // A new adapter is built for each search. Its item click posts a SelectedPairBean
                // with the BN contract index, the pair symbol and the lead-trade source under
                // "spot_pair_item_selected".
                val adapter = BNContractDrawerGroupAdapter(result, object : BNContractDrawerGroupAdapter.OperationListener {
                    override fun itemClick(pairBean: BNFuturePairBean) {
                        RxEventBus.getInstance().post("spot_pair_item_selected", Message.obtain().apply {
                            this.obj = SelectedPairBean(
                                LeadTradeOrderActivity.LeadTradeIndex.BN_CONTRACT.value,
                                pairBean.symbol,
                                SelectPairFrom.LeadTrade.value
                            )
                        })
                    }
                })
                binding.rlvSearch.adapter = adapter
                // Ticker updates refresh the adapter's figures only while this fragment is
                // resumed; the observer follows this fragment's lifecycle.
                BNFuturesWSManager.recentTickersListData.observe(this@LeadTradeSelectBNContractFragment) {
                    if (isResumed) {
                        adapter.updateIndexData()
                    }
                }

            }
        }
    }

    /**
     * Posts the whole pair under "bn_kline_change_pair", a separate event from the search click.
     */
    fun sendRxBus(pairBean: BNFuturePairBean) {
        RxEventBus.getInstance().post("bn_kline_change_pair", Message.obtain().apply {
            this.obj = pairBean
        })
    }

    private fun setGroupData() {
        bnPairSelectViewModel?.bnPairGroupModel?.let { model ->
            val groupData = model.value as Map<String, *>?
            groupData?.let { data ->
                val titles: MutableList<String> = data.keys.toMutableList()
                // The "all" title goes first, so group keys shift one place. For example, keys [A,
                // B] give tabs [all, A, B], and index 0 selects "all".
                titles.add(0, ResourceUtil.getString(R.string.all))
                val fragments = ArrayList<Fragment>()
                for (title in titles) {
                    fragments.add(LeadTradeBNContractGroupFragment.getInstance(title))
                }
                // Pages belong to this fragment's child fragment manager, so they follow its
                // lifecycle.
                val pairGroupAdapter = FragmentAdapter(childFragmentManager, fragments).apply {
                    setTitles(titles.toTypedArray())
                }
                binding.apply {
                    viewpager.adapter = pairGroupAdapter
                    viewpager.currentItem = index
                    smartTabLayout.setViewPager(viewpager)
                    // With no group keys only the "all" tab exists, so the tab strip is hidden.
                    if (titles.size == 1) {
                        smartTabLayout.gone()
                    } else {
                        smartTabLayout.visible()
                    }
                }
            }
        }
    }

}
