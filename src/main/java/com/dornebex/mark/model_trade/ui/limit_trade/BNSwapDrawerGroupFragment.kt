/*
 * Shows one group's trading pairs in a drawer list and turns a tap on a pair into a new selection.
 * getInstance packs the group name, an isAll flag and a channel into the arguments. initData hands
 * those arguments to groupVM, builds the adapter from limitTransVM's pairs for that group, and
 * observes drawerVM.selectedPair so the adapter's highlight follows each selection change.
 * initData relies on the view models that initExtendsVM assigns, and it skips a block whose view
 * model is still null.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.adapter.BNSwapDrawerGroupAdapter
import com.dornebex.mark.model_trade.databinding.FragmentSwapDrawerGroupBinding
import com.dornebex.mark.model_trade.viewmodel.BNLimitTradeViewModel
import com.dornebex.mark.model_trade.viewmodel.BNSwapDrawerViewModel
import com.dornebex.mark.model_trade.viewmodel.SwapDrawerGroupViewModel

class BNSwapDrawerGroupFragment  : BaseVmFragment<SwapDrawerGroupViewModel>() {
    private var drawerVM: BNSwapDrawerViewModel? = null
    private var limitTransVM: BNLimitTradeViewModel? = null
    private var groupVM: SwapDrawerGroupViewModel? = null

    override fun initExtendsVM() {
        drawerVM =getActivityViewModel(BNSwapDrawerViewModel::class.java)
        limitTransVM =getActivityViewModel(BNLimitTradeViewModel::class.java)
        groupVM = getFragmentViewModel(SwapDrawerGroupViewModel::class.java)
    }

    val viewBinding: FragmentSwapDrawerGroupBinding by FragmentViewBindingDelegate(FragmentSwapDrawerGroupBinding::class.java, this)

    private lateinit var pairAdapter: BNSwapDrawerGroupAdapter

    override fun initView() {
        viewBinding.apply {

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun setListener() {
    }


    override fun initData() {
        // setData must run first, because groupName and currentChannel are read from g right after
        // it for the adapter's pair list and channel.
        groupVM?.let {g->
            g.setData(arguments)
            pairAdapter = BNSwapDrawerGroupAdapter(
                limitTransVM?.getPairListByGroup(g.groupName),
                g.currentChannel,
                object : BNSwapDrawerGroupAdapter.OperationListener {
                    override fun itemClick(pairBean: BNTradePairBean) {
                        drawerVM?.let {dvm->
                            if (dvm.getSelectedGroupName()!=g.groupName||dvm.getSelectedPairName()!=pairBean.symbol) {
                                dvm.selectedPair.value = pairBean
                                dvm.manualSelectedPair.value = pairBean
                            }
                        }
                    }

                }
            )
            viewBinding.recyclerView.adapter = pairAdapter
        }

        // Registered after the adapter is assigned because the observer calls the lateinit
        // pairAdapter, and a tap handled above reaches the highlight only through this observer.
        drawerVM?.let {drawerVM->
            drawerVM.selectedPair.observe(this){ sel->
                pairAdapter.updateSelected(sel)
            }
        }
    }

    override fun startObserve() {
    }



    companion object{
        fun getInstance(groupName:String?,isAll:Boolean,currentChannel:Int): BNSwapDrawerGroupFragment {
            val cFragment = BNSwapDrawerGroupFragment()
            val bd = Bundle()
            // These keys form the bundle that groupVM.setData receives in initData.
            bd.putString("groupName", groupName)
            bd.putBoolean("isAll", isAll)
            bd.putInt("limit_current_channel", currentChannel)
            cFragment.arguments = bd
            return cFragment
        }
    }
}
