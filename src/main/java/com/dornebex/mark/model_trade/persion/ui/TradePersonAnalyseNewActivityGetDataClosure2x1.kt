/*
 * A callback with no arguments; invoking it changes no state.
 */
package com.dornebex.mark.model_trade.persion.ui

object TradePersonAnalyseNewActivityGetDataClosure2x1 : () -> Unit {
    override fun invoke() {
    }
}
