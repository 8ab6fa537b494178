/*
 * Reports a thrown failure to onError as a fixed message; the Throwable itself is not passed on.
 */
package com.dornebex.mark.model_home.state

import kotlinx.coroutines.CoroutineScope

class CalendarViewModelCalendarSubscribeClosure2(
    private val onError: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        onError("Request failed.")
    }
}
