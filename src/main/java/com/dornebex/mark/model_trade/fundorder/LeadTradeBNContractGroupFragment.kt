/*
 * Shows the futures pairs of one named group as a list and reports which pair the user taps. The
 * group name arrives through the fragment arguments, the pair list comes from
 * BNPairSelectViewModel, and the highlighted row follows currentPairModel on
 * BNContractTradeViewModel. A tap posts a SelectedPairBean on RxEventBus rather than calling the
 * activity directly. pairAdapter is assigned only in initData, so currentPairModel must not emit
 * before then.
 */
package com.dornebex.mark.model_trade.fundorder

import android.os.Bundle
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.adapter.BNContractDrawerGroupAdapter
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.FragmentSwapDrawerGroupBinding
import com.dornebex.mark.model_trade.viewmodel.BNPairSelectViewModel

/**
 * Lead Trade BN合约分组列表
 *
 */
class LeadTradeBNContractGroupFragment :
    BaseVmFragment<BNContractTradeViewModel>() {
    companion object {
        /**
         * Stores the group name in the arguments bundle, where initData reads it back under the
         * same "groupName" key.
         */
        fun getInstance(groupName: String): LeadTradeBNContractGroupFragment {
            val fragment = LeadTradeBNContractGroupFragment()
            val bundle = Bundle()
            bundle.putString("groupName", groupName)
            fragment.arguments = bundle
            return fragment
        }
    }

    val viewBinding by FragmentViewBindingDelegate(
        FragmentSwapDrawerGroupBinding::class.java,
        this
    )

    private var groupName: String = ""
    private var bnPairSelectViewModel: BNPairSelectViewModel? = null
    private lateinit var pairAdapter: BNContractDrawerGroupAdapter

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        bnPairSelectViewModel = getActivityViewModel(BNPairSelectViewModel::class.java)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun startObserve() {
        // Each emitted pair is passed to the adapter to move the selection mark.
        mViewModel?.currentPairModel?.observe(this) {
            pairAdapter.updateSelected(it)
        }
    }

    override fun setListener() {

    }

    override fun initView() {
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        arguments?.let {
            // If the key is absent, getString gives null and toString turns it into the text
            // "null", which is then used as the group name.
            groupName = it.getString("groupName").toString()
        }
        // If bnPairSelectViewModel is still null here, the adapter receives a null list.
        pairAdapter = BNContractDrawerGroupAdapter(
            bnPairSelectViewModel?.getPairListByGroup(
                groupName
            ),
            object : BNContractDrawerGroupAdapter.OperationListener {
                override fun itemClick(pairBean: BNFuturePairBean) {
                    // The message's obj carries a SelectedPairBean built from the BN_CONTRACT
                    // index, the tapped symbol and the LeadTrade source.
                    val messageEvent = Message.obtain()
                    messageEvent.obj = SelectedPairBean(
                        LeadTradeOrderActivity.LeadTradeIndex.BN_CONTRACT.value,
                        pairBean.symbol,
                        SelectPairFrom.LeadTrade.value
                    )
                    // Subscribers registered for "spot_pair_item_selected" receive the selection,
                    // so this tag must match theirs.
                    RxEventBus.getInstance()
                        .post("spot_pair_item_selected", messageEvent)
                }

            })
        // This must run before the adapter is attached, because RecyclerView rejects stable-ID
        // changes once the adapter has observers.
        pairAdapter.setHasStableIds(true) // 启用稳定 ID
        viewBinding.recyclerView.adapter = pairAdapter
    }
}
