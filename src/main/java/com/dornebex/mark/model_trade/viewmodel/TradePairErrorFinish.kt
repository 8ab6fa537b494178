/*
 * Error handler that ignores the throwable and only runs the finish callback.
 */
package com.dornebex.mark.model_trade.viewmodel

internal suspend fun tradePairErrorFinish(
    error: Throwable,
    finish: () -> Unit,
) {
    finish()
}
