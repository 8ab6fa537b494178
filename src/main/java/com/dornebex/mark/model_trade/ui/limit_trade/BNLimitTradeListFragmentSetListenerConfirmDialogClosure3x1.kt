/*
 * Cancels one limit order when the user confirms the cancel dialog, showing a full-screen loading
 * overlay until the cancel callback runs.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.ui.SwapCancelConfirmDialog

class BNLimitTradeListFragmentSetListenerConfirmDialogClosure3x1(private val fragment: BNLimitTradeListFragment, private val id: String) : SwapCancelConfirmDialog.OperationListener {
    override fun yes() {
        fragment.showFullScreenLoading()
        // The lambda handed to cancelOrder dismisses the overlay shown just above.
        fragment.mViewModel?.cancelOrder(id) {
            fragment.dismissFullScreenLoading()
        }
    }
}
