/*
 * Wraps a boolean callback so invoking it reports false for margin adjustment.
 */
package com.dornebex.mark.model_trade.viewmodel

class AdjustMarginFalseFinish(private val finish:(Boolean)->Unit) {

    operator fun invoke() {
        finish(false)
    }

}
