package com.dornebex.mark.model_trade.viewmodel

/**
 * The error path reports false without touching cancelAlgoOrderData.
 */
class CancelAlgoOrderFalseFinish(private val finish:(Boolean)->Unit) {

    operator fun invoke() {
        finish(false)
    }

}
