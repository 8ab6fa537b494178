/*
 * Shared boolean callback that ignores the value passed to it.
 */
package com.dornebex.mark.model_trade.viewmodel

object AlgoOrderFlagCallback : ((Boolean)->Unit) {
    override fun invoke(p1: Boolean) {

    }

}
