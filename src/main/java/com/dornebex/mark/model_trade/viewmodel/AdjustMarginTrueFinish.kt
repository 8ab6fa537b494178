/*
 * Wraps a boolean callback so invoking it reports true for margin adjustment.
 */
package com.dornebex.mark.model_trade.viewmodel

class AdjustMarginTrueFinish(private val finish:(Boolean)->Unit) {

    operator fun invoke() {
        finish(true)
    }

}
