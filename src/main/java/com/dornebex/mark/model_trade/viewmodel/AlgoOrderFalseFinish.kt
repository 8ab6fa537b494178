/*
 * Wraps a boolean callback so invoking it always passes false to it.
 */
package com.dornebex.mark.model_trade.viewmodel

class AlgoOrderFalseFinish(private val finish:(Boolean)->Unit) {
    operator fun invoke() {
        finish(false)
    }

}
