/*
 * Shared Boolean callback that ignores its argument, for places where a result callback is
 * required.
 */
package com.dornebex.mark.model_trade.viewmodel

object ModifyAlgoOrderNoopBoolean : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
