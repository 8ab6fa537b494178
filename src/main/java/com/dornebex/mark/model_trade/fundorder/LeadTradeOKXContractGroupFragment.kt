/*
 * Shows the contract pairs of one named group in a list and reports which one the user tapped.
 * getInstance stores the group name in the fragment arguments, and initData reads it back to ask
 * the activity-scoped pair view model for that group's pairs. A tap posts the chosen symbol on the
 * app event bus instead of calling back into the host. The shared contract view model's current
 * pair drives which row is highlighted. initData relies on initExtendsVM having run first.
 * startObserve must run after initData, because the lateinit adapter would otherwise throw.
 */
package com.dornebex.mark.model_trade.fundorder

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
import com.dornebex.mark.model_trade.viewmodel.OKXPairSelectViewModel

class LeadTradeOKXContractGroupFragment : BaseVmFragment<OKXContractViewModel>() {

    /**
     * Stays empty until initData reads it from the arguments.
     */
    private var groupName: String = ""
    private lateinit var pairAdapter: OKXContractDrawerPairAdapter
    private var okxPairViewModel: OKXPairSelectViewModel?= null

    companion object{
        /**
         * Passing the group through arguments rather than a constructor lets the name be read
         * again when the fragment is recreated.
         */
        fun getInstance(groupName: String):LeadTradeOKXContractGroupFragment {
            return LeadTradeOKXContractGroupFragment().apply {
                val bundle = Bundle()
                bundle.putString("groupName", groupName)
                arguments = bundle
            }
        }
    }
    val viewBinding: FragmentSwapDrawerGroupBinding by FragmentViewBindingDelegate(FragmentSwapDrawerGroupBinding::class.java, this)

    override fun initData() {
        arguments?.let {
            groupName = "${it.getString("groupName")}"
        }

        // If the pair view model is still null, the adapter receives a null list instead of the
        // group's pairs.
        pairAdapter =
            OKXContractDrawerPairAdapter(
                okxPairViewModel?.getPairListByGroup(groupName)?.toMutableList(),
                object : OKXContractDrawerPairAdapter.OperationListener {
                    override fun itemClick(pairBean: OKXContractPairBean) {
                        val msg = Message.obtain().apply {
                            // The selection message carries the tab index for the contract screen,
                            // the symbol and the lead-trade source, so subscribers can tell where
                            // it came from.
                            obj = SelectedPairBean(
                                LeadTradeOrderActivity.LeadTradeIndex.OKX_CONTRACT.value,
                                pairBean.symbol,
                                SelectPairFrom.LeadTrade.value
                            )
                        }
                        // Any listener on this event key gets the selection; this fragment does
                        // not handle it itself.
                        RxEventBus.getInstance().post("spot_pair_item_selected", msg)
                    }
                },
            )
        // RecyclerView only allows stable ids to be set before an adapter is attached, so this
        // call has to come before the assignment below.
        pairAdapter.setHasStableIds(true)
        viewBinding.recyclerView.adapter = pairAdapter
    }

    override fun initExtendsVM() {
        // Both view models come from the host activity, so sibling group fragments share the same
        // current pair and pair lists.
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        okxPairViewModel = getActivityViewModel(OKXPairSelectViewModel::class.java)
    }

    override fun initView() {
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(context)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun startObserve() {
        // Watches with the fragment as lifecycle owner, so every change to the current pair
        // re-marks the selected row in this list.
        mViewModel?.currentPairModel?.observe(this){
            pairAdapter.updateSelected(it)
        }
    }

    override fun setListener() {}
}
