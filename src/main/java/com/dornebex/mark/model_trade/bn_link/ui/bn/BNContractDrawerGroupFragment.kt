/*
 * Shows the pairs of one group as a page inside `BNContractDrawerFragment`, with the current pair
 * highlighted. `initData` reads the group name, takes that group's list from
 * `BNPairSelectViewModel` and builds the adapter with a click listener. A click either posts a
 * lead-trade selection or sets the shared current pair, then forwards the pair to the parent's
 * `sendRxBus`. `startObserve` calls `updateSelected` whenever `currentPairModel` changes, so picks
 * made elsewhere are highlighted too. `startObserve` uses `pairAdapter`, which is assigned only in
 * `initData`, so `initData` must run first.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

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
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.viewmodel.BNPairSelectViewModel

class BNContractDrawerGroupFragment : BaseVmFragment<BNContractTradeViewModel>() {
    /**
     * Group title given by the drawer, including its "all" entry, and used as the lookup key for
     * the pair list.
     */
    private var groupName = ""

    val viewBinding: FragmentSwapDrawerGroupBinding by FragmentViewBindingDelegate(
        FragmentSwapDrawerGroupBinding::class.java,
        this
    )

    private var bnPairSelectViewModel: BNPairSelectViewModel? = null
    private lateinit var pairAdapter: BNContractDrawerGroupAdapter

    companion object {
        fun getInstance(groupName: String): BNContractDrawerGroupFragment {
            val fragment = BNContractDrawerGroupFragment()
            val bundle = Bundle()
            bundle.putString("groupName", groupName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        arguments?.run {
            // If the key is missing, `getString` returns null and the template turns it into the
            // text "null".
            groupName = "${getString("groupName")}"
        }

        // The list is taken once, when the page is created. A null view model passes null to the
        // adapter.
        pairAdapter = BNContractDrawerGroupAdapter(
            bnPairSelectViewModel?.getPairListByGroup(groupName),
            object : BNContractDrawerGroupAdapter.OperationListener {
                override fun itemClick(pairBean: BNFuturePairBean) {
                    // Same branching as the drawer's search list: lead-trade mode posts a
                    // `SelectedPairBean`, otherwise the shared current pair and manual selection
                    // are updated.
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
                        bnPairSelectViewModel?.bnManualSelectedPair?.value = pairBean
                    }
                    (parentFragment as BNContractDrawerFragment).sendRxBus(pairBean)
                }
            })
        // Must be set before the adapter is attached to the `RecyclerView`; setting it afterwards
        // throws.
        pairAdapter.setHasStableIds(true)
        viewBinding.recyclerView.adapter = pairAdapter
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        bnPairSelectViewModel = getActivityViewModel(BNPairSelectViewModel::class.java)
    }

    override fun initView() {
        viewBinding.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = (LinearLayoutManager(context))
        }
    }

    override fun setListener() {
    }


    override fun startObserve() {
        // The shared `currentPairModel` also changes on clicks in other pages and in search, so
        // every page keeps its highlight in step.
        mViewModel?.currentPairModel?.observe(this) {
            pairAdapter.updateSelected(it)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }


}
