package com.dornebex.mark.model_trade.viewmodel

/**
 * Callback that intentionally does nothing.
 */
object LimitTransViewModelUpdateCurrPairClosure1x1 : () -> Unit {
    /**
     * Left empty on purpose, because the caller expects a callback but needs no follow-up.
     */
    override fun invoke() {
    }
}
