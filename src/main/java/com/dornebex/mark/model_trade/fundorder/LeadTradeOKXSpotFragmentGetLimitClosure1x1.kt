/*
 * Passes the optional finish callback true on every call, whatever Boolean it receives, and does
 * nothing when finish is null.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeOKXSpotFragmentGetLimitClosure1x1(
    private val finish: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        finish?.invoke(true)
    }
}
