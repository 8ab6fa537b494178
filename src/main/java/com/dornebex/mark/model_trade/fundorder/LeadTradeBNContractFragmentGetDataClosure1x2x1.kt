/*
 * Singleton no-argument callback; invoking it has no effect whatsoever.
 */
package com.dornebex.mark.model_trade.fundorder

object LeadTradeBNContractFragmentGetDataClosure1x2x1 : () -> Unit {
    override fun invoke() {
    }
}
