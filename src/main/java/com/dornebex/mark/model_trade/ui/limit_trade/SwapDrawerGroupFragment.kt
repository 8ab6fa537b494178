/*
 * Shows one group's trading pairs as a list inside the swap drawer and writes taps back to the
 * drawer state shared across the activity. initExtendsVM has to run before initData, because
 * initData reaches every view model through nullable fields. The group view model is fed the
 * arguments bundle built by getInstance, the pair list comes from the activity's limit-trade view
 * model, and the drawer view model's selectedPair is both written on tap and observed to highlight
 * a row. Index pushes redraw rows only while the page is resumed.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.market.ws.IndexDataHub
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.adapter.SwapDrawerGroupAdapter
import com.dornebex.mark.model_trade.databinding.FragmentSwapDrawerGroupBinding
import com.dornebex.mark.model_trade.viewmodel.LimitTransViewModel
import com.dornebex.mark.model_trade.viewmodel.SwapDrawerGroupViewModel
import com.dornebex.mark.model_trade.viewmodel.SwapDrawerViewModel

class SwapDrawerGroupFragment : BaseVmFragment<SwapDrawerGroupViewModel>() {
    val viewBinding: FragmentSwapDrawerGroupBinding by FragmentViewBindingDelegate(
        FragmentSwapDrawerGroupBinding::class.java,
        this
    )
    private var drawerVM: SwapDrawerViewModel? = null
    private var groupVM: SwapDrawerGroupViewModel? = null
    private  var limitTransVM: LimitTransViewModel? = null
    private lateinit var pairAdapter: SwapDrawerGroupAdapter

    override fun initView() {
        viewBinding.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun initData() {
        // 不要用drawerVM.groupName, groupVM.groupName确定
        groupVM?.apply group@{
            // The arguments bundle built by getInstance is handed over before groupName and
            // currentChannel are read below.
            setData(arguments)
            pairAdapter = SwapDrawerGroupAdapter(
                limitTransVM?.getPairListByGroup(groupName),
                currentChannel,
                object : SwapDrawerGroupAdapter.OperationListener {
                    override fun itemClick(pairBean: TradePairBean) {
                        drawerVM?.apply {
                            // Writes only when the group or the pair differs from the current
                            // selection. For example, with group A and BTC selected, tapping BTC
                            // in group A emits nothing, while tapping BTC in group B emits to both
                            // LiveData.
                            if (getSelectedGroupName() != this@group.groupName || getSelectedPairName() != pairBean.pair) {
                                selectedPair.value = pairBean
                                // 手动选中Pair
                                manualSelectedPair.value = pairBean
                            }
                        }
                    }
                })
            // Stable ids let the RecyclerView keep row identity across the updateSelected and
            // updateIndexData refreshes.
            pairAdapter.setHasStableIds(true)
            viewBinding.recyclerView.adapter = pairAdapter
        }
        drawerVM?.apply {
            // drawerVM is activity-scoped, so a pick made on another group page also moves this
            // page's highlight.
            selectedPair.observe(this@SwapDrawerGroupFragment) {
                pairAdapter.updateSelected(it)
            }
        }
    }

    override fun initExtendsVM() {
        drawerVM = getActivityViewModel(SwapDrawerViewModel::class.java)
        limitTransVM = getActivityViewModel(LimitTransViewModel::class.java)
        groupVM = getFragmentViewModel(SwapDrawerGroupViewModel::class.java)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun setListener() {
    }


    override fun startObserve() {
        IndexDataHub.getInstance().latestIndex.observe(this) {
            // Pages that are not resumed skip the redraw.
            if (isResumed)
                pairAdapter.updateIndexData()
        }
    }

    companion object {
        fun getInstance(
            groupName: String?,
            isAll: Boolean,
            currentChannel: Int
        ): SwapDrawerGroupFragment {
            return SwapDrawerGroupFragment().apply {
                arguments = Bundle().apply {
                    putString("groupName", groupName)
                    putBoolean("isAll", isAll)
                    putInt("limit_current_channel", currentChannel)
                }
            }
        }
    }
}
