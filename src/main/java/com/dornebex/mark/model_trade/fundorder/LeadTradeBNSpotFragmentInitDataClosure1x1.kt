/*
 * Stateless shared singleton for a no-argument callback that needs no response.
 */
package com.dornebex.mark.model_trade.fundorder

object LeadTradeBNSpotFragmentInitDataClosure1x1: () -> Unit {
    override fun invoke() {
        // Does nothing.
    }
}
