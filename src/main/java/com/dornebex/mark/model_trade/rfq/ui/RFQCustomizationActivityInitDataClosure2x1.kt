/*
 * A singleton no-argument callback whose invoke does nothing.
 */
package com.dornebex.mark.model_trade.rfq.ui

object RFQCustomizationActivityInitDataClosure2x1 : () -> Unit {
    override fun invoke() {}
}
