/*
 * Pushes an event code to the session listener's events with tryEmit; throws if no listener is
 * set.
 */
package com.jallelor.sdk.events

import com.jallelor.sdk.session2.SessionManager

internal object EventBus {

    fun emit(evt: Int) {
        SessionManager.listener!!.events.tryEmit(evt)
    }
}
