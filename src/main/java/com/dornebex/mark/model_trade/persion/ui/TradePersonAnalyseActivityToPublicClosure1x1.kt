/*
 * A no-op callback taking a string and an int that does nothing.
 */
package com.dornebex.mark.model_trade.persion.ui

object TradePersonAnalyseActivityToPublicClosure1x1 : (String, Int) -> Unit {
    override fun invoke(s: String, i: Int) {
    }
}
