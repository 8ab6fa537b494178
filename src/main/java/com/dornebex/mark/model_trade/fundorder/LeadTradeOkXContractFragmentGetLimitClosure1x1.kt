package com.dornebex.mark.model_trade.fundorder

/**
 * Callback for limit data retrieval, invokes finish with success flag.
 */
class LeadTradeOkXContractFragmentGetLimitClosure1x1(
    val finish: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // The incoming result is passed on to finish, when set, so a failed limit
        // fetch reports failure.
        finish?.invoke(result)
    }
}
