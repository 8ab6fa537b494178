/*
 * Reports a thrown failure to onError as a fixed message; the Throwable is ignored.
 */
package com.dornebex.mark.model_home.state

import kotlinx.coroutines.CoroutineScope

class CalendarViewModelGetListClosure2(
    private val onError: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        onError("Request failed.")
    }
}
