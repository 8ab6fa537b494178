/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

object BNSpotOrderDetailActivityGetDataClosure2 : () -> Unit {
    override fun invoke() {
    }
}
