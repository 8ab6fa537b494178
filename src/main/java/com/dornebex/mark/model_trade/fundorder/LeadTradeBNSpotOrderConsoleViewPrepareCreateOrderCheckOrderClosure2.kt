/*
 * Confirm-click callback for the spot order dialog, the same as ConfirmOrderClickHandler: it
 * closes the dialog, then passes params to the view's listener with true.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.dialog.BNSpotCreateOrderConfirmDialog
import java.util.HashMap

class LeadTradeBNSpotOrderConsoleViewPrepareCreateOrderCheckOrderClosure2(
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
