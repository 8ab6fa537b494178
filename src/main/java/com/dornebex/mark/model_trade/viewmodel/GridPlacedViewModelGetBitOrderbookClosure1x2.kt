/*
 * Suspend callback with an empty body, so invoking it does nothing.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridPlacedViewModelGetBitOrderbookClosure1x2 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
