/*
 * Handles a failed algo-order modify call by reporting false to the finish callback.
 */
package com.dornebex.mark.model_trade.viewmodel

internal suspend fun modifyAlgoOrderFailure(finish: (Boolean) -> Unit) {
    finish(false)
}
