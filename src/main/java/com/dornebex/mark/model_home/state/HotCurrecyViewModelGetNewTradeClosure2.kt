/*
 * Turns a thrown failure into one fixed message for the onError callback, as a suspend function.
 */
package com.dornebex.mark.model_home.state

import kotlinx.coroutines.CoroutineScope

class HotCurrecyViewModelGetNewTradeClosure2(
    private val onError: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        onError("Request failed.")
    }
}
