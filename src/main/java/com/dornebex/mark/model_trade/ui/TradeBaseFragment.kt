/*
 * Hosts one TradeNewFragment child in the layout's fragment container and forwards each trade call
 * to it. Before initView creates the child, most calls do nothing, isContractCheckLimit returns
 * false, and only switchTradeTab and updateLimitData store their input to pass to the child when
 * it is built. updateData also posts a switch_to_trade event on the bus.
 */
package com.dornebex.mark.model_trade.ui

import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.common_base.BaseFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentWalletOutBinding

class TradeBaseFragment : BaseFragment() {
    private var tradeFragment: TradeNewFragment? = null
    // A page asked for before the child exists (the main screen opening on a trade page) is the one it opens on.
    private var startTab = 2
    private var startSpotData: Bundle? = null

    private val binding: FragmentWalletOutBinding by FragmentViewBindingDelegate(FragmentWalletOutBinding::class.java, this)

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val transaction = childFragmentManager.beginTransaction()
        // The stored tab and spot Bundle are copied onto the child before it is attached, so a
        // request made earlier still reaches it.
        tradeFragment = TradeNewFragment().also { it.startTab = startTab; it.startSpotData = startSpotData }
        // commitAllowingStateLoss does not throw if the host state has already been saved, but the
        // transaction may then be lost.
        transaction.replace(R.id.fragment, tradeFragment!!).commitAllowingStateLoss()
    }

    fun isContractCheckLimit():Boolean{
        return tradeFragment?.isContractCheckLimit ?: false
    }

    override fun initData() {
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun scrollToTop() {
        tradeFragment?.scrollToTop()
    }

    fun setAnnouncementViewVisible(isVisible: Boolean) {
        tradeFragment?.setAnnouncementViewVisible(isVisible)
    }

    fun switchTradeTab(index: Int) {
        // The tab is stored only while no child exists, so a later initView builds its new child
        // from the last tab stored here, not from tabs switched to afterward.
        if (tradeFragment == null) startTab = index
        tradeFragment?.switchTradeTab(index)
    }

    fun updateBNContractData(data: Bundle) {
        tradeFragment?.updateBNContractData(data)
    }

    override fun updateData() {
        super.updateData()
        // A fresh Message is obtained for every post, so each listener gets its own instance.
        RxEventBus.getInstance().post("switch_to_trade", Message.obtain())
    }

    fun updateLimitData(data: Bundle) {
        // Limit data is routed to the child's spot update (kept for the child while it does not exist yet).
        if (tradeFragment == null) startSpotData = data
        tradeFragment?.updateSpotData(data)
    }

    fun updateOKXContractData(data: Bundle) {
        tradeFragment?.updateOKXContractData(data)
    }

    fun kycRequest(kycType: String) {
        tradeFragment?.kycRequest(kycType)
    }
}
