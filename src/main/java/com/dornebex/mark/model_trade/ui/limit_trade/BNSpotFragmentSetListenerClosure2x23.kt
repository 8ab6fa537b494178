/*
 * Image click handler that opens an order list screen once the KYC gate and the registration check
 * pass.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.widget.ImageView

class BNSpotFragmentSetListenerClosure2x23(private val fragment: BNSpotFragment) :
    ((ImageView) -> Unit) {

    override fun invoke(it: ImageView) {
        // Stops at once when checkKycStatus returns false.
        if (!fragment.checkKycStatus()) return
        fragment.viewModel?.isRegisterBN {
            // When registered, tab 0 opens the transfer order list and other tabs open the trade
            // list for the current symbol, or "" if none. Otherwise the register screen opens.
            if (it) {
                if (fragment.currTab == 0) {
                    fragment.viewModel?.toExchangeTransferOrderListActivity(fragment.mActivity)
                } else {
                    fragment.viewModel?.toBNTradeListActivity(
                        fragment.mActivity,
                        fragment.viewModel?.currPairBean?.symbol ?: ""
                    )
                }
            } else {
                fragment.viewModel?.toBNRegisterActivity(fragment.mActivity)
            }
        }
    }
}
