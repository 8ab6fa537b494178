/*
 * Shared no-argument callback whose invocation does nothing at all.
 */
package com.dornebex.mark.model_trade.viewmodel

object AlgoOrderEmptyCallback : (()->Unit) {
    override fun invoke() {

    }
}
