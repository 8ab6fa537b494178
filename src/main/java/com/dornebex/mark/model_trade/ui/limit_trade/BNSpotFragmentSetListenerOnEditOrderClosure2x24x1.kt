/*
 * Zero-argument callback object; invoking it does nothing at all.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

object BNSpotFragmentSetListenerOnEditOrderClosure2x24x1 : (() -> Unit) {

    override fun invoke() {
    }
}
