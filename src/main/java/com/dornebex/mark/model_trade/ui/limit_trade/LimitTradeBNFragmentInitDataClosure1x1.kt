/*
 * No-argument callback with an empty body, so invoking it does nothing.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

internal object LimitTradeBNFragmentInitDataClosure1x1 : () -> Unit {
    override fun invoke() {}
}
