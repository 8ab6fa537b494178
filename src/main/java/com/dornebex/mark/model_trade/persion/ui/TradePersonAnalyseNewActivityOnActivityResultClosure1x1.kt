/*
 * A callback with no arguments whose invocation performs no action.
 */
package com.dornebex.mark.model_trade.persion.ui

object TradePersonAnalyseNewActivityOnActivityResultClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
