/*
 * Suspending function object that, when run, emits COUNTDOWN_COMPLETE into the activity's event
 * source; the scope argument goes unused.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.encoding.CountdownEvent
import kotlinx.coroutines.CoroutineScope

internal class CountdownCompleteEmitter(private val activity: ScanActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.eventSource.events().emit(CountdownEvent.COUNTDOWN_COMPLETE)
    }
}
