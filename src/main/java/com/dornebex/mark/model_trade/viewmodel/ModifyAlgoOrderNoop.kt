/*
 * Shared callback with no arguments that does nothing, for places where a completion lambda is
 * required.
 */
package com.dornebex.mark.model_trade.viewmodel

object ModifyAlgoOrderNoop : () -> Unit {
    override fun invoke() {
    }
}
