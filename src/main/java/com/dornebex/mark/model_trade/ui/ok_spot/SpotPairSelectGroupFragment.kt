/*
 * Shows one named group of spot trading pairs in a list and reports the pair the user taps.
 * getInstance packs the channel, group name, current symbol and caller tag into the arguments.
 * initData reads them back, loads the group's pairs off the main thread, marks the current pair,
 * and hands the list to the adapter on the main thread. A tap posts the chosen pair on RxEventBus
 * unless it is already the current pair, then asks the channel-specific parent fragment to close
 * its dialog.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentSwapDrawerGroupBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeSelectSpotPairFragment
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpotPairSelectGroupFragment: BaseVmFragment<BaseViewModel>() {
    companion object {
        /**
         * The bundle keys written here must match the ones read in initData; from defaults to the
         * trade-area value.
         */
        fun getInstance(channel: Int, groupName: String, currentSymbol: String, from: String = SelectPairFrom.Trade.value): SpotPairSelectGroupFragment {
            val fragment =
                SpotPairSelectGroupFragment()
            val bundle = Bundle()
            bundle.putInt("spot_channel", channel)
            bundle.putString("groupName", groupName)
            bundle.putString("symbol", currentSymbol)
            bundle.putString("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    val viewBinding: FragmentSwapDrawerGroupBinding by FragmentViewBindingDelegate(FragmentSwapDrawerGroupBinding::class.java, this)

    private var groupName: String? = null
    private var channel: Int? = null
    private var currentSymbol: String? = null
    private var from: String? = null
    /**
     * Created in initView; initData only reaches it from its main-thread coroutine, and if it is
     * still null there the loaded list is not shown.
     */
    internal var pairAdapter: SpotPairSelectGroupAdapter? = null

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initData() {
        groupName = arguments?.getString("groupName") ?: ""
        // Bundle.getInt returns a non-null value, so this fallback only applies when there are no
        // arguments at all.
        channel = arguments?.getInt("spot_channel") ?: SpotPairSelectFragment.SpotIndex.OKX_SPOT.value
        currentSymbol = arguments?.getString("symbol") ?: ""
        from = arguments?.getString("from") ?: ""

        viewBinding.apply {
            // The group lookup runs on the IO dispatcher, and the result is passed back to Main
            // before it touches the adapter.
            lifecycleScope.launch(Dispatchers.IO) {
                // BN and OKX look the group up by key in a map, so an unknown name gives null; BIT
                // and BN_LIMIT go through name-based getters; any other channel gives an empty
                // list.
                val result: List<SpotPairSelectBean>? = when (channel) {
                    SpotPairSelectFragment.SpotIndex.BN_SPOT.value -> SpotPairDataSingleton.getBnSpotGroups()[groupName]
                    SpotPairSelectFragment.SpotIndex.OKX_SPOT.value -> SpotPairDataSingleton.getOkXSpotGroups()[groupName]
                    SpotPairSelectFragment.SpotIndex.BIT.value -> SpotPairDataSingleton.getBitSpotGroupsByName(groupName ?: "")
                    SpotPairSelectFragment.SpotIndex.BN_LIMIT.value -> SpotPairDataSingleton.getBNLimitGroupsByName(groupName ?: "")
                    else -> emptyList()
                }
                //设定默认选中项
                result?.forEach { bean ->
                    bean.isSelected = (bean.symbol == currentSymbol && channel == getCurrentChannel())
                }

                // Nested in the IO coroutine, so setList runs only after every isSelected flag has
                // been set.
                launch(Dispatchers.Main) {
                    pairAdapter?.setList(result)
                }
            }
        }
    }

    override fun initView() {
        viewBinding.apply {
            pairAdapter = SpotPairSelectGroupAdapter()
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(mActivity)
                adapter = pairAdapter
            }

            pairAdapter?.apply {
                addChildClickViewIds(R.id.layoutPair)
                // Only taps on layoutPair are handled; the item is read from the adapter's data at
                // the tapped position.
                setOnItemChildClickListener { adapter, view, position ->
                    val item: SpotPairSelectBean? = adapter.data[position] as SpotPairSelectBean
                    when (view.id) {
                        R.id.layoutPair -> {
                            //交易区 --> 无论是否与当前选中交易对相同，直接关闭弹窗
                            //领航 --> 如果选中的交易对与当前相同，何必要保存设置，直接关闭弹窗
                            if (!(item?.channel == getCurrentChannel() && item.symbol == currentSymbol)) {
                                // The payload carries the item's own channel and symbol plus the
                                // caller tag, with a null tag sent as the trade-area value.
                                val message = Message.obtain().apply {
                                    obj = SelectedPairBean(
                                        item!!.channel,
                                        item!!.symbol,
                                        from ?: SelectPairFrom.Trade.value
                                    )
                                }
                                // The bus tag must match the string the receiving subscribers
                                // listen for.
                                RxEventBus.getInstance().post("spot_pair_item_selected", message)
                            }
                            // Runs whether or not an event was posted, so tapping the current pair
                            // only closes the dialog.
                            dismissDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each channel expects a specific parent type; if the parent is another type, or the channel
     * is unknown, nothing is closed.
     */
    private fun dismissDialog() {
        when (channel) {
            SpotPairSelectFragment.SpotIndex.BN_SPOT.value -> (parentFragment as? BNSpotPairSelectFragment)?.dismissDialog()
            SpotPairSelectFragment.SpotIndex.OKX_SPOT.value -> (parentFragment as? OKXSpotPairSelectFragment)?.dismissDialog()
            SpotPairSelectFragment.SpotIndex.BIT.value -> (parentFragment as? BitSpotPairSelectFragment)?.dismissDialog()
            SpotPairSelectFragment.SpotIndex.BN_LIMIT.value -> (parentFragment as? BNLimitPairSelectFragment)?.dismissDialog()
        }
    }

    //获取父fragment的交易通道，有可能是领航
    private fun getCurrentChannel(): Int {
        // Checks the grandparent, two levels up. If it is not a SpotPairSelectFragment, it is cast
        // as a LeadTradeSelectSpotPairFragment. Either way, a null result falls back to OKX_SPOT.
        return if (parentFragment?.parentFragment is SpotPairSelectFragment) {
            (parentFragment?.parentFragment as SpotPairSelectFragment?)?.currentChannel ?: SpotPairSelectFragment.SpotIndex.OKX_SPOT.value
        } else {
            (parentFragment?.parentFragment as LeadTradeSelectSpotPairFragment?)?.currentChannel ?: SpotPairSelectFragment.SpotIndex.OKX_SPOT.value
        }
    }


    /**
     * Left empty because this fragment has no view model setup, observers or extra listeners; all
     * click handling is set up in initView.
     */
    override fun initExtendsVM() {
    }

    override fun startObserve() {
    }

    override fun setListener() {
    }
}
