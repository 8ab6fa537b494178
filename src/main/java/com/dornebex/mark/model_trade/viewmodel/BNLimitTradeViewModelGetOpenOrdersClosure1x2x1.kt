package com.dornebex.mark.model_trade.viewmodel

// Completion callback for getOpenOrders that does nothing
object BNLimitTradeViewModelGetOpenOrdersClosure1x2x1 : () -> Unit {

    /**
     * Used where getOpenOrders needs a callback but there is nothing to run.
     */
    override fun invoke() {
    }
}
