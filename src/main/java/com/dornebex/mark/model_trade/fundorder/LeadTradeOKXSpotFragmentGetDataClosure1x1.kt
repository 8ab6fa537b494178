/*
 * A no-argument callback whose invoke does nothing, usable wherever an empty action is expected.
 */
package com.dornebex.mark.model_trade.fundorder

object LeadTradeOKXSpotFragmentGetDataClosure1x1 : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
