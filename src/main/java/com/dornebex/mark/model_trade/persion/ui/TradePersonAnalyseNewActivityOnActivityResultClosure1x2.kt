/*
 * A callback with no arguments; calling it has no effect.
 */
package com.dornebex.mark.model_trade.persion.ui

object TradePersonAnalyseNewActivityOnActivityResultClosure1x2 : () -> Unit {
    override fun invoke() {
    }
}
