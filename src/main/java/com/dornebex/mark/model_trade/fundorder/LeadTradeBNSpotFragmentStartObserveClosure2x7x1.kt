/*
 * A no-argument callback that does nothing when invoked.
 */
package com.dornebex.mark.model_trade.fundorder

object LeadTradeBNSpotFragmentStartObserveClosure2x7x1 : () -> Unit {
    override fun invoke() {
        // 空回调,不做任何处理
    }
}
