/*
 * Single shared no-argument callback whose invoke does nothing.
 */
package com.dornebex.mark.model_trade.viewmodel

object BNLimitTradeViewModelUpdateCurrPairClosure1x1 : () -> Unit {
    override fun invoke() {}
}
