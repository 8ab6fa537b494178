/*
 * Shows a drawer for picking an OKX contract pair, with a tabbed pager of pair groups and a search
 * list that take turns on screen. Both view models come from the host activity, so this fragment
 * and its group pages share the same pair data and the same current selection. initData starts
 * loading the trade pairs. When okxPairListModel emits, startObserve rebuilds the group tabs and
 * re-applies any search text held by the parent ContractPairSelectFragment. Picking a pair either
 * posts a lead-trade selection event, or updates the shared selection and posts the pair on
 * "okx_kline_change_pair".
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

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
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.viewmodel.OKXPairSelectViewModel
import unnamed.gone
import unnamed.visible

//OK交易抽屉
class OKXContractDrawerFragment :
    BaseVmFragment<OKXContractViewModel>() {

    private val binding : FragmentBnContractDrawerBinding by FragmentViewBindingDelegate(FragmentBnContractDrawerBinding::class.java, this)
    private var pairViewModel: OKXPairSelectViewModel? = null

    /**
     * Tab position to open. It is read from the "index" argument in initData and applied each time
     * the group pager is rebuilt.
     */
    private var index =  0


    /**
     * 是否不可用
     */
    private fun isFragmentInvalid(): Boolean = !isAdded || isDetached || !isVisible

    /**
     * 搜索
     */
    private fun search(content: String) {
        // Search is done by the shared pair view model. If that view model is null the result is
        // null, which is treated like no matches and shows the empty text.
        val searchedList = pairViewModel?.search(content)
        if (searchedList.isNullOrEmpty()) {
            binding.tvEmpty.visible()
            binding.rlvSearch.gone()
        } else {
            binding.tvEmpty.gone()
            binding.rlvSearch.visible()
            // A new adapter is built on every search, so the list holds only the latest query's
            // matches.
            val adapter = OKXContractDrawerPairAdapter(searchedList.toMutableList(),
                object : OKXContractDrawerPairAdapter.OperationListener{
                    override fun itemClick(pairBean: OKXContractPairBean) {
                        // K线页的跟单之选择币对和页面 不一样   pair_select
                        if(mActivity is OKContractKLineActivity && (mActivity as OKContractKLineActivity).isLeadTrade()) {
                            val bean = Message.obtain()
                            bean.obj =
                                SelectedPairBean(
                                    LeadTradeOrderActivity.LeadTradeIndex.OKX_CONTRACT.value,pairBean.symbol,
                                    SelectPairFrom.LeadTrade.value)
                            RxEventBus.getInstance().post("spot_pair_item_selected", bean);

                        }else{
                            // Both shared selections are set before the event is posted, so
                            // observers such as the group pages' highlight already see the new
                            // pair.
                            mViewModel?.currentPairModel?.value = pairBean
                            pairViewModel?.okxManualSelectedPair?.value = pairBean
                            sendRxBus(pairBean)
                        }
                    }

                }
            )
            binding.rlvSearch.adapter = adapter
        }
    }

    /**
     * 初始化分类页面数据
     */
    private fun setGroupData() {
        // Nothing happens until the group map is loaded. After that there is one tab per map key,
        // in the map's iteration order.
        val groupMap = pairViewModel?.okxPairGroupModel?.value
        groupMap?.let {
            val titles = it.keys.toMutableList()
            val fragmentList = mutableListOf<Fragment>()
            titles.forEach { title ->

                fragmentList.add(OKXContractDrawerGroupFragment.getInstance(title))
            }
            val adapter = FragmentAdapter(childFragmentManager, ArrayList(fragmentList))
            adapter.setTitles(titles.toTypedArray())
            binding.viewpager.adapter = adapter
            binding.smartTabLayout.setViewPager(binding.viewpager)
            // Restores the requested tab. For example, getInstance(2) with three groups opens on
            // the third tab.
            binding.viewpager.currentItem = index
            // The tab strip is hidden when there is only one group, since there is nothing to
            // switch between.
            if (titles.size == 1) {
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
        // The loading indicator is shown only when the pair view model exists. It is dismissed
        // from the callback passed to getTradePair.
        pairViewModel?.let {
            showLoading()
            it.getTradePair {
                dismissLoading()
            }
        }
    }

    /**
     * Both view models are scoped to the activity, so the group pages, which fetch them the same
     * way, work on the same instances.
     */
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        pairViewModel = getActivityViewModel(OKXPairSelectViewModel::class.java)

    }

    override fun initView() {
        binding.rlvSearch.layoutManager = LinearLayoutManager(context)
    }

    /**
     * 搜索
     */
    fun onSearchChanged(isFocus: Boolean, content: String) {
        // Does nothing while the fragment is not added, is detached or is not visible.
        if (isFragmentInvalid()) return
        // Empty text always returns to the grouped view, whatever the focus. A non-empty query is
        // searched only while the input has focus, and losing focus shows the groups again.
        if (content.isEmpty()) {
            binding.llContent.visible()
            binding.llSearch.gone()
            return
        }
        if (isFocus) {
            binding.llContent.gone()
            binding.llSearch.visible()
            //执行搜索
            search(content)
        } else {
            binding.llContent.visible()
            binding.llSearch.gone()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Wraps the pair in a Message and posts it on "okx_kline_change_pair". The group pages also
     * call this through their parent fragment.
     */
    fun sendRxBus(pairBean: OKXContractPairBean){
        val bean = Message.obtain()
        bean.obj = pairBean
        RxEventBus.getInstance().post("okx_kline_change_pair",bean)
    }


    override fun setListener() {
        with(binding) {
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Each new pair list rebuilds the tabs, then re-runs a pending search so its results
        // reflect the fresh data. This step casts the parent to ContractPairSelectFragment to read
        // the search text.
        pairViewModel?.okxPairListModel?.observe(this) {
            setGroupData()
            val parent = parentFragment as ContractPairSelectFragment
            if(parent.getSearchContent().isNotEmpty()) {
                onSearchChanged(true, (parentFragment as ContractPairSelectFragment).getSearchContent())
            }
        }
    }

    companion object{
        /**
         * Stores the starting tab position in the arguments, where initData reads it back.
         */
        fun getInstance(index: Int): OKXContractDrawerFragment {
            val fragment = OKXContractDrawerFragment()
            fragment.arguments = Bundle().apply{
                putInt("index", index)
            }
            return fragment
        }
    }
}
