package com.dornebex.mark.model_trade.ui.limit_trade

/**
 * The callback for the resume request. It does nothing when the request completes.
 */
object LimitTradeMFragmentOnResumeClosure1x1 : () -> Unit {
    override fun invoke() {
        // Nothing to do once the request completes
    }
}
