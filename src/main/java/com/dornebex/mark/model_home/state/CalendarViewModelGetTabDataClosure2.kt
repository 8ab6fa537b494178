/*
 * Failure callback that ignores both scope and exception and hands onError one fixed message.
 */
package com.dornebex.mark.model_home.state

import kotlinx.coroutines.CoroutineScope

class CalendarViewModelGetTabDataClosure2(
    private val onError: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope, e: Throwable)
    {
        onError("Request failed.")
    }
}
