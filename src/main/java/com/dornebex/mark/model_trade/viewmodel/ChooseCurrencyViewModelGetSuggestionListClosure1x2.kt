/*
 * Suspend callback that ignores its coroutine scope and only runs the given error function.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class ChooseCurrencyViewModelGetSuggestionListClosure1x2(private val error: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.invoke()
    }
}
