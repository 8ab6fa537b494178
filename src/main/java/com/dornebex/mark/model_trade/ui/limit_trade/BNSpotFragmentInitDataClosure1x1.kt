/*
 * Singleton no-argument callback with an empty body, so invoking it has no effect.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

object BNSpotFragmentInitDataClosure1x1 : Function0<Unit> {
    override fun invoke() {
    }
}
