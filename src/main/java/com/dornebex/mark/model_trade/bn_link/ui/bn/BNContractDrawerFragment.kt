/*
 * Shows the futures pairs in a drawer, either as tabbed group pages or as one filtered search
 * list, and passes on the pair the user picks. `initExtendsVM` fetches the activity-scoped view
 * models. `initData` reads the starting tab and requests the pair list. `startObserve` rebuilds
 * the tabs from `bnPairGroupModel` whenever `bnPairListModel` changes, then re-runs the parent's
 * current search. A click either posts a lead-trade selection or updates the shared view models,
 * and it always ends in `sendRxBus`. The view models must be set before `initData`, which skips
 * the fetch while `bNPairSelectViewModel` is null.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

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
import com.dornebex.mark.model_trade.bn_link.ui.okx.ContractPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBnContractDrawerBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.viewmodel.BNPairSelectViewModel
import unnamed.gone
import unnamed.visible

class BNContractDrawerFragment : BaseVmFragment<BNContractTradeViewModel>() {
    private val binding: FragmentBnContractDrawerBinding by FragmentViewBindingDelegate(
        FragmentBnContractDrawerBinding::class.java,
        this
    )
    /**
     * Tab position applied when the pages are built. It is read from the "index" argument in
     * `initData` and defaults to 0, which is the "all" tab.
     */
    private var index = 0 //默认第一个tab选中

    /**
     * Stays null until `initExtendsVM` runs. Every use goes through `?.`, so earlier calls do
     * nothing instead of failing.
     */
    private var bNPairSelectViewModel: BNPairSelectViewModel? = null


    companion object {
        /**
         * The index counts the leading "all" tab, so getInstance(2) opens the second real group.
         */
        fun getInstance(index: Int): BNContractDrawerFragment {
            val fragment = BNContractDrawerFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    // 是否失效
    private fun isFragmentInvalid(): Boolean {
        // `onSearchChanged` returns early on this, so a search typed while the drawer is detached
        // or hidden never touches the binding.
        return !isAdded || isDetached || !isVisible
    }

    private fun search(content: String) {
        val searchList = bNPairSelectViewModel?.search(content)
        // A null result (view model not yet set) is treated like an empty one and shows the empty
        // view.
        if (searchList.isNullOrEmpty()) {
            binding.tvEmpty.visible()
            binding.rlvSearch.gone()
        } else {
            binding.tvEmpty.gone()
            binding.rlvSearch.visible()
            // A new adapter is built for every search, so the adapter always holds only the latest
            // result list.
            val searchAdapter = BNContractDrawerGroupAdapter(searchList, object :
                BNContractDrawerGroupAdapter.OperationListener {
                override fun itemClick(pairBean: BNFuturePairBean) {
                    // Lead-trade mode only applies when the host is `BNContractKLineActivity` with
                    // `isLeadTrade` set. In that mode the selection is posted as a
                    // `SelectedPairBean` and the shared pair models are left unchanged.
                    if (mActivity is BNContractKLineActivity && (mActivity as BNContractKLineActivity).isLeadTrade) {
                        val message: Message = Message.obtain()
                        message.obj = SelectedPairBean(
                            LeadTradeOrderActivity.LeadTradeIndex.BN_CONTRACT.value,
                            pairBean.symbol,
                            SelectPairFrom.LeadTrade.value
                        )
                        RxEventBus.getInstance().post("spot_pair_item_selected", message)
                    } else {
                        mViewModel?.currentPairModel?.value = pairBean
                        // 通知除了自己的其它页面，选择了新交易对
                        bNPairSelectViewModel?.bnManualSelectedPair?.value =pairBean
                    }

                    // Runs in both branches, so the kline listeners hear about every pick.
                    sendRxBus(pairBean)

                }

            })
            binding.rlvSearch.adapter = searchAdapter

            // The previous search's observer is removed before a fresh one is added, tied to this
            // fragment's lifecycle, so only the latest adapter is updated; updates are skipped
            // while not resumed.
            BNFuturesWSManager.recentTickersListData.removeObservers(this)
            BNFuturesWSManager.recentTickersListData.observe(this) {
                if (isResumed) {
                    searchAdapter.updateIndexData()
                }
            }
        }
    }


    /**
     * Builds one page per group key plus a leading "all" page. For example, keys [A, B] give
     * titles [all, A, B] and three pages. The method does nothing while the group map is null.
     */
    private fun setGroupData() {
        val dataMap = bNPairSelectViewModel?.bnPairGroupModel?.value
        if (dataMap != null) {
            val titleList: MutableList<String> = ArrayList(dataMap.keys)
            titleList.add(0, ResourceUtil.getString(R.string.all))
            val fragments: MutableList<Fragment> = ArrayList()
            // 每个分组对应一个子页面
            for (element in titleList) {
                val fragment = BNContractDrawerGroupFragment.getInstance(element)
                fragments.add(fragment)
            }
            // Pages live in `childFragmentManager`, so their `parentFragment` is this drawer;
            // `BNContractDrawerGroupFragment` relies on that when it calls `sendRxBus`.
            val mAdapter = FragmentAdapter(childFragmentManager, ArrayList(fragments))
            mAdapter.titles = titleList.toTypedArray<String>()
            binding.viewpager.adapter = mAdapter
            binding.viewpager.currentItem = index
            binding.smartTabLayout.setViewPager(binding.viewpager)
            // An empty group map leaves only the "all" title, so the tab strip is hidden.
            if (titleList.size == 1) {
                binding.smartTabLayout.gone()
            } else {
                binding.smartTabLayout.visible()
            }
        }

    }

    override fun initData() {
        arguments?.let {
            index = it.getInt("index", 0)
        }
        // The loading indicator is dismissed from the fetch callback. The tabs themselves appear
        // through the `bnPairListModel` observer.
        if (bNPairSelectViewModel != null) {
            showLoading()
            bNPairSelectViewModel?.getTradePair {
                dismissLoading()
            }

        }
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        bNPairSelectViewModel = getActivityViewModel(BNPairSelectViewModel::class.java)
    }

    override fun initView() {
        binding.rlvSearch.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Empty text always restores the tabs, whatever the focus. Non-empty text runs a search only
     * while focused; losing focus shows the tabs again but keeps the last results.
     */
    fun onSearchChanged(isFocus: Boolean, content: String) {
        if (isFragmentInvalid()) return
        // 没有搜索内容，显示全部分类tab
        if (content.isEmpty()) {
            binding.llContent.visible()
            binding.llSearch.gone()
            return
        }

        if (isFocus) {
            binding.llContent.gone()
            binding.llSearch.visible()
            search(content)
        } else {
            binding.llContent.visible()
            binding.llSearch.gone()
        }
    }

    override fun setListener() {
        binding.apply {
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Each pair-list update rebuilds the tabs. It also repeats the parent's pending search
        // with focus assumed, so visible results follow the new data.
        bNPairSelectViewModel?.bnPairListModel?.observe(this) {
            setGroupData()
            val parentFragment = parentFragment as ContractPairSelectFragment
            if (parentFragment.searchContent.isNotEmpty()) {
                onSearchChanged(true, parentFragment.searchContent)
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }


    /**
     * Shared by the search list and every group page: each pick is posted under
     * "bn_kline_change_pair".
     */
    fun sendRxBus(pairBean: BNFuturePairBean) {
        val message: Message = Message.obtain()
        message.obj = pairBean
        RxEventBus.getInstance().post("bn_kline_change_pair", message)
    }
}
