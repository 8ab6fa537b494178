/*
 * A callback that, when invoked, tells the dialog it was built with to adjust leverage.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OKXAdjustLeverageDialogSetListenerClosure1x4x2(private val dialog: OKXAdjustLeverageDialog) : () -> Unit {
    override fun invoke() {
        dialog.adjustLeverage()
    }

}
