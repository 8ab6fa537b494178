/*
 * A callback with no arguments whose invocation has no effect.
 */
package com.dornebex.mark.model_trade.persion.ui

object TradePersonAnalyseNewActivityGetDataClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
