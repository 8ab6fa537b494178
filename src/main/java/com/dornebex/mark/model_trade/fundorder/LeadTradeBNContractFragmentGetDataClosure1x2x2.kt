/*
 * Singleton callback taking a nullable Boolean; it ignores the value entirely.
 */
package com.dornebex.mark.model_trade.fundorder

object LeadTradeBNContractFragmentGetDataClosure1x2x2 : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
    }
}
