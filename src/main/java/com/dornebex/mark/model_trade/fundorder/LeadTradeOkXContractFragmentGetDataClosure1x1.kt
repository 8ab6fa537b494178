package com.dornebex.mark.model_trade.fundorder

/**
 * Empty callback for getData when no action is required.
 */
object LeadTradeOkXContractFragmentGetDataClosure1x1 : () -> Unit {
    /**
     * Intentionally does nothing, for callers of getData that need a callback but no follow-up.
     */
    override fun invoke() {
    }
}
