/*
 * Boolean callback with an empty body, so invoking it has no effect.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

internal object LimitTradeBNFragmentGetDataClosure1x2 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
