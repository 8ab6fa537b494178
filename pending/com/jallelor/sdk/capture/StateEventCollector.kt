/*
 * Reacts to countdown events for a session: READY schedules a stop three seconds later, but only
 * when the debug log reports ready. TAP_TO_START and COUNTDOWN_COMPLETE dispatch a stop at once,
 * and any other event is ignored.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.encoding.CountdownEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects state events and emits the appropriate events in response */
internal class StateEventCollector(
    private val session: GpaSession,
    private val scope: CoroutineScope
) : FlowCollector<CountdownEvent> {

    override suspend fun emit(value: CountdownEvent) {
        when (value) {
            CountdownEvent.READY ->
                if (GpaSession.getDebugLog(session).isReady) {
                    // The stop is launched in the collector's scope, so emit returns without
                    // waiting out the delay.
                    scope.launch(block = DelayedRetryLambda(session))
                }

            CountdownEvent.TAP_TO_START -> GpaSession.dispatchSendStop(session)
            CountdownEvent.COUNTDOWN_COMPLETE -> GpaSession.dispatchSendStop(session)

            else -> {}
        }
    }
}
