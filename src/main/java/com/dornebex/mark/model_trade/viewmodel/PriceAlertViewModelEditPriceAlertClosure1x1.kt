/*
 * Runs finish with an empty string and never reads the scope passed to invoke.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelEditPriceAlertClosure1x1(
    private val finish: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish("")
    }
}
