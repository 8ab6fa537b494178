/*
 * Shows OKX contract pairs in the lead-trade pair picker, either as tabs with one
 * LeadTradeOKXContractGroupFragment per group key or as a flat search result list. Both view
 * models come from the host activity in initExtendsVM, so the pair data is shared with sibling
 * pages. initData asks the pair view model to load pairs, and each emission of its pair list
 * triggers startObserve to rebuild the tabs and reapply any search text held by the parent.
 * Picking a search result posts a SelectedPairBean on the "spot_pair_item_selected" bus topic
 * instead of calling back directly.
 */
package com.dornebex.mark.model_trade.fundorder

import android.os.Bundle
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.adapter.OKXContractDrawerPairAdapter
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBnContractDrawerBinding
import com.dornebex.mark.model_trade.viewmodel.OKXPairSelectViewModel
import unnamed.gone
import unnamed.visible

class LeadTradeSelectOKXContractFragment: BaseVmFragment<OKXContractViewModel>() {

    private val binding by FragmentViewBindingDelegate(FragmentBnContractDrawerBinding::class.java, this)

    companion object {
        // The index is kept in arguments so it survives recreation; setGroupData later uses it to
        // choose which group tab opens first.
        fun getInstance(index: Int): LeadTradeSelectOKXContractFragment {
            val fragment = LeadTradeSelectOKXContractFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var pairViewModel: OKXPairSelectViewModel? = null

    private var index = 0

    /**
     * The index has to be read here because the data loads asynchronously and setGroupData uses it
     * later. The loading indicator stays until getTradePair calls back. If no pair view model was
     * obtained, nothing is loaded.
     */
    override fun initData() {
        arguments?.let {
            index = it.getInt("index", 0)
        }
        pairViewModel?.let {
            showLoading()
            it.getTradePair {
                dismissLoading()
            }
        }
    }

    /**
     * onSearchChanged is called from the parent even when this page is not attached or showing,
     * and this guard keeps it from touching the binding then.
     */
    private fun isFragmentInvalid() : Boolean {
        return !isAdded|| isDetached || !isVisible
    }

    /**
     * A null or empty result, which also happens when there is no pair view model, shows the empty
     * text instead of the list. A new adapter is built for every query.
     */
    private fun search(content: String) {
        val list = pairViewModel?.search(content)
        if (!list.isNullOrEmpty()) {
            gone(binding.tvEmpty)
            visible(binding.rlvSearch)
            val adapter = OKXContractDrawerPairAdapter(list.toMutableList(), object : OKXContractDrawerPairAdapter.OperationListener {
                override fun itemClick(pairBean: OKXContractPairBean) {
                    val message: Message = Message.obtain()
                    message.obj = SelectedPairBean(
                        LeadTradeOrderActivity.LeadTradeIndex.OKX_CONTRACT.value,
                        pairBean.symbol,
                        SelectPairFrom.LeadTrade.value
                    )
                    // LeadTradeSelectPairDialog listens on this topic and dismisses itself. The
                    // payload carries the OKX_CONTRACT index and the tapped symbol.
                    RxEventBus.getInstance().post("spot_pair_item_selected", message)
                }
            })
            binding.rlvSearch.adapter = adapter
        } else {
            visible(binding.tvEmpty)
            gone(binding.rlvSearch)
        }
    }

    /**
     * Returns without changes until the group map has loaded. For example, keys ["A", "B"] give
     * two tabs, and index 1 opens "B". When there is only one key, the tab strip is hidden.
     */
    private fun setGroupData() {
        val viewModel = pairViewModel ?: return
        val groupModel = viewModel.okxPairGroupModel?.value ?: return
        val keys = groupModel.keys.toMutableList()
        val fragments: ArrayList<Fragment> = arrayListOf()
        keys.forEach {
            fragments.add(LeadTradeOKXContractGroupFragment.getInstance(it))
        }
        val adapter = FragmentAdapter(childFragmentManager, fragments)
        adapter.setTitles(keys.toTypedArray())
        binding.viewpager.adapter = adapter
        binding.smartTabLayout.setViewPager(binding.viewpager)
        binding.viewpager.currentItem = index
        if (keys.size == 1) {
            gone(binding.smartTabLayout)
        } else {
            visible(binding.smartTabLayout)
        }
    }


    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        pairViewModel = getActivityViewModel(OKXPairSelectViewModel::class.java)
    }

    override fun initView() {
        binding.rlvSearch.layoutManager = LinearLayoutManager(context)
    }


    /**
     * Empty text restores the grouped layout. Any non-empty text switches to the search layout and
     * reruns search on every change.
     */
    fun onSearchChanged(isFocus: Boolean, content: String) {
        if (isFragmentInvalid()) {
            return
        }
        if (content.isEmpty()) {
            //显示默认布局，隐藏搜索布局
            visible(binding.llContent)
            gone(binding.llSearch)
        } else {
            if (isFocus || content.isNotEmpty()) {
                //隐藏默认布局，显示搜索布局
                gone(binding.llContent)
                visible(binding.llSearch)
                search(content)
            } else {
                //显示默认布局，隐藏搜索布局
                visible(binding.llContent)
                gone(binding.llSearch)
            }
        }

    }

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Posts the whole pair bean on a separate topic, "okx_kline_change_pair", and not on the
     * selection topic that closes the dialog.
     */
    fun sendRxBus(pairBean: OKXContractPairBean) {
        val message: Message = Message.obtain()
        message.obj = pairBean
        RxEventBus.getInstance().post("okx_kline_change_pair", message)
    }

    override fun setListener() {
        binding.apply {
        }
    }

    /**
     * Reapplying the parent's search text here means text typed before the pairs arrived is
     * filtered once they exist. The cast throws if this fragment is hosted by anything other than
     * LeadTradeSelectContractPairFragment.
     */
    override fun startObserve() {
        super.startObserve()
        pairViewModel?.okxPairListModel?.observe(this) {
            setGroupData()
            val parentFragment = parentFragment as LeadTradeSelectContractPairFragment
            if (parentFragment.searchContent.isNotEmpty()) {
                onSearchChanged(true, parentFragment.searchContent)
            }
        }
    }
}
