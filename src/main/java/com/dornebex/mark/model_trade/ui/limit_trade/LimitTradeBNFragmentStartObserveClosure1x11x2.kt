/*
 * No-argument callback whose invoke is empty, so calling it has no effect.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

internal object LimitTradeBNFragmentStartObserveClosure1x11x2 : () -> Unit {
    override fun invoke() {}
}
