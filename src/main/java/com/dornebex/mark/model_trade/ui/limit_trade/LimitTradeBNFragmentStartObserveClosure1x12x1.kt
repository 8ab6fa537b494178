/*
 * Provides one shared, stateless zero-argument function that does nothing when invoked.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

// No-op callback.
object LimitTradeBNFragmentStartObserveClosure1x12x1 : () -> Unit {
    override fun invoke() {
    }
}
