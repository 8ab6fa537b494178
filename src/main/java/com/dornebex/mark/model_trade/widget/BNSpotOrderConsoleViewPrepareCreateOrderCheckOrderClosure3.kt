/*
 * Does the same as ConfirmCreateOrderAction: it closes the dialog, then passes params with true to
 * the console's listener, if one is set.
 */
package com.dornebex.mark.model_trade.widget

import com.dornebex.mark.model_trade.dialog.BNSpotCreateOrderConfirmDialog

internal class BNSpotOrderConsoleViewPrepareCreateOrderCheckOrderClosure3(
    private val console: BNSpotOrderConsoleView,
    private val params: HashMap<String, Any>,
) : (BNSpotCreateOrderConfirmDialog) -> Unit {

    override fun invoke(dialog: BNSpotCreateOrderConfirmDialog) {
        dialog.dismiss()
        console.mIOrderConsoleClickListener?.onCreateOrder(true, params)
    }
}
