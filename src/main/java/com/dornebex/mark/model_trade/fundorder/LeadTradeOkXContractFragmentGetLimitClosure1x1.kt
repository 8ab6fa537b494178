package com.dornebex.mark.model_trade.fundorder

/**
 * Callback for limit data retrieval, invokes finish with success flag.
 */
class LeadTradeOkXContractFragmentGetLimitClosure1x1(
    val finish: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // The incoming result is ignored; finish, when set, is always told true, so a failed limit
        // fetch still reports success.
        finish?.invoke(true)
    }
}
