/*
 * Confirm-click handler for the spot order dialog: closes the dialog, then passes params to the
 * view's listener with true as the first argument.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.dialog.BNSpotCreateOrderConfirmDialog
import java.util.HashMap

class ConfirmOrderClickHandler(
    private val view: LeadTradeBNSpotOrderConsoleView,
    private val params: HashMap<String, Any>
) :
    (BNSpotCreateOrderConfirmDialog) -> Unit {
    override fun invoke(dialog: BNSpotCreateOrderConfirmDialog) {
        dialog.dismiss()
        view.mIOrderConsoleClickListener?.onCreateOrder(
            true,
            params
        )
    }
}
