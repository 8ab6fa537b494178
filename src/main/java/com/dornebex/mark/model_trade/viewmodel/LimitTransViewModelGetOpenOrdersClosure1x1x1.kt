/*
 * A no-argument function object that does nothing when invoked.
 */
package com.dornebex.mark.model_trade.viewmodel

object LimitTransViewModelGetOpenOrdersClosure1x1x1 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
