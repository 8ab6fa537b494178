/*
 * Relays open-order list events to the owning fragment: size changes relabel the order tab,
 * loading events toggle the fragment's loader, edit and cancel request the assets list, and item
 * taps switch the trading pair.
 */
package com.dornebex.mark.model_trade.fundorder

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnSpotBinding
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import com.dornebex.mark.model_trade.widget.BNSpotOpenOrderView

class LeadTradeBNSpotFragmentSetListenerClosure2x24(private val fragment: LeadTradeBNSpotFragment,
                            private val binding: FragmentLeadTradeBnSpotBinding) : BNSpotOpenOrderView.IBNSpotOpenOrderViewListener {
    override fun onDataSizeChanged(size: Int) {
        // A size of 3 yields the localized tab text followed by "(3)".
        Applanga.r(binding.tvOrderTab, String.format("%s(%s)", Applanga.d(fragment, R.string.bn_spot_tab_delegate), size))
    }

    override fun onShowLoading() {
        fragment.showFullScreenLoading()
    }

    override fun onHideLoading() {
        fragment.dismissLoading()
    }

    override fun onEditOrder(position: Int, bnOpenOrderBean: BNSpotOpenOrderBean) {
        // The position and order are ignored; a null view model makes this a no-op, as in
        // onCancelOrder.
        fragment.viewModel?.getBNAssetsList(LeadTradeBNSpotFragmentSetListenerOnEditOrderClosure2x24x1)
    }

    override fun onCancelOrder(position: Int, bnOpenOrderBean: BNSpotOpenOrderBean) {
        fragment.viewModel?.getBNAssetsList(LeadTradeBNSpotFragmentSetListenerOnCancelOrderClosure2x24x1)
    }

    override fun onItemClick(bnSpotOpenOrderBean: BNSpotOpenOrderBean) {
        val info = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(bnSpotOpenOrderBean.symbol)
        // Without stored info for the symbol, or a null conversion, the current pair stays
        // unchanged.
        info?.toBNTradePairBean()?.let { fragment.setCurrentPair(it) }
    }
}
