/*
 * Second branch of the supported-token request: it just calls finished and leaves
 * viewModel.supportTokens untouched.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelGetSupportTokensClosure1x2(private val finished: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        finished()
    }
}
