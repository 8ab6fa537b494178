/*
 * Serves as the confirm listener set in PrepareCreateOrderCheckOrderClosure. It dismisses the
 * dialog, then submits params with true. A null listener leaves the order unsent.
 */
package com.dornebex.mark.model_trade.widget

import com.dornebex.mark.model_trade.dialog.BNSpotCreateOrderConfirmDialog

internal class ConfirmCreateOrderAction(
    private val console: BNSpotOrderConsoleView,
    private val params: HashMap<String, Any>,
) : (BNSpotCreateOrderConfirmDialog) -> Unit {

    override fun invoke(dialog: BNSpotCreateOrderConfirmDialog) {
        dialog.dismiss()
        console.mIOrderConsoleClickListener?.onCreateOrder(true, params)
    }
}
