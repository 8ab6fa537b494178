/*
 * One tab page of the OKX contract drawer, listing the pairs of the single group named by the
 * "groupName" argument. initData builds the adapter from the shared pair selector's list for that
 * group. startObserve keeps the highlighted row in step with the contract view model's current
 * pair. A tap either posts a lead-trade selection event, or updates both shared selections and
 * hands the pair to the parent OKXContractDrawerFragment, which posts it on the event bus. The
 * observer reads the lateinit adapter, so initData has to assign it before the current pair is
 * delivered.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.os.Bundle
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.adapter.OKXContractDrawerPairAdapter
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.FragmentSwapDrawerGroupBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.viewmodel.OKXPairSelectViewModel

//OKX交易抽屉的分组页面
class OKXContractDrawerGroupFragment : BaseVmFragment<OKXContractViewModel>() {
    private var groupName = ""

    val viewBinding : FragmentSwapDrawerGroupBinding by FragmentViewBindingDelegate(FragmentSwapDrawerGroupBinding::class.java, this)
    private lateinit var pairAdapter: OKXContractDrawerPairAdapter
    private var okxPairViewModel: OKXPairSelectViewModel? = null

    override fun initData() {

        arguments?.let {
            groupName = it.getString("groupName").toString()
        }

        // Rows come from the group this page was created for. The adapter receives null when the
        // view model is absent.
        pairAdapter = OKXContractDrawerPairAdapter(okxPairViewModel?.getPairListByGroup(groupName)?.toMutableList(),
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
                        mViewModel?.currentPairModel?.value = pairBean
                        okxPairViewModel?.okxManualSelectedPair?.value = pairBean
                        // Posting goes through the parent drawer's sendRxBus. This requires the
                        // page to be hosted as a child of OKXContractDrawerFragment, as
                        // setGroupData arranges.
                        val parent = parentFragment as OKXContractDrawerFragment
                        parent.sendRxBus(pairBean)
                    }

                }
            }
        )
        // Stable ids let RecyclerView keep item views across updates such as selection changes.
        // This relies on the adapter returning a distinct id for each item.
        pairAdapter.setHasStableIds(true)
        viewBinding.recyclerView.adapter = pairAdapter;
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        okxPairViewModel = getActivityViewModel(OKXPairSelectViewModel::class.java)
    }

    override fun initView() {
        // Tells RecyclerView that adapter changes do not change the list's own size, so it can
        // skip a full relayout on item updates.
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }
    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setListener() {
    }

    override fun startObserve() {
        // Every change to the shared current pair moves the highlight, whether it came from this
        // page, another group page or the search list.
        mViewModel?.currentPairModel?.observe(this){
            pairAdapter.updateSelected(it)
        }
    }


    companion object{
        /**
         * Stores the group key that initData uses to fetch this page's pairs.
         */
        fun getInstance(groupName: String):OKXContractDrawerGroupFragment{
            val fragment = OKXContractDrawerGroupFragment()
            fragment.arguments = Bundle().apply {
                putString("groupName",groupName)
            }
            return fragment
        }
    }

}
