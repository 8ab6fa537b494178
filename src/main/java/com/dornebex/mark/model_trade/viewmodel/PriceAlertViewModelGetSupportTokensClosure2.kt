/*
 * Error handler for the supported-token request: it ignores the Throwable and calls finished, like
 * the other branches.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelGetSupportTokensClosure2(private val finished: () -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: Throwable) {
        finished()
    }
}
