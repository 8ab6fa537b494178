/*
 * Completion handler that only runs the given finish callback.
 */
package com.dornebex.mark.model_trade.viewmodel

internal suspend fun tradePairFinish(finish: () -> Unit) {
    finish()
}
