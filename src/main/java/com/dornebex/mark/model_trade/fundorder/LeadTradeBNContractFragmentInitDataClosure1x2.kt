/*
 * Singleton callback taking a Boolean; invoking it performs no action.
 */
package com.dornebex.mark.model_trade.fundorder

object LeadTradeBNContractFragmentInitDataClosure1x2 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
