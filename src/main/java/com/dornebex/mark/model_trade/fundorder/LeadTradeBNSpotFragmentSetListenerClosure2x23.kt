/*
 * Once the fragment's KYC check passes, opens the exchange transfer order list on tab 0; on any
 * other tab it opens the trade list for the current pair's symbol, or "" if there is none.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView

class LeadTradeBNSpotFragmentSetListenerClosure2x23(private val fragment: LeadTradeBNSpotFragment) :
    (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        if (!fragment.checkKycStatus()) return
        if (fragment.currTab == 0) {
            fragment.viewModel?.toExchangeTransferOrderListActivity(fragment.mActivity)
        } else {
            val instId = fragment.viewModel?.currPairBean?.symbol ?: ""
            fragment.viewModel?.toBNTradeListActivity(fragment.mActivity, instId, true)
        }
    }
}
