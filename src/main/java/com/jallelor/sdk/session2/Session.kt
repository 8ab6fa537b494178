package com.jallelor.sdk.session2

import com.jallelor.sdk.JalleLorState
import java.util.UUID

/**
 * One capture session, identified by uuid; cancel() ends it while it is active.
 */
internal interface Session {

    /**
     * The unique ID for this session
     */
    val uuid: UUID

    /**
     * The token the session was created with.
     */
    val token: String

    /**
     * Indicates whether the session is currently active.
     */
    val isActive: Boolean

    /**
     * The current state of the session.
     */
    val currentState: JalleLorState


    /**
     * Terminate the session.
     * Cancels an active session.
     */
    fun cancel()

}
