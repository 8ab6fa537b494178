/*
 * Callback that does nothing when invoked and just returns Unit.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

// 空回调
object BNSpotFragmentStartObserveClosure2x7x1 : () -> Unit {

    override fun invoke() = Unit
}
