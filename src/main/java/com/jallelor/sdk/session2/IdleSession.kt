/*
 * A Session fixed at the given state that never reports active and whose cancel does nothing.
 */
package com.jallelor.sdk.session2

import com.jallelor.sdk.JalleLorState
import java.util.UUID

internal class IdleSession(
    override val uuid: UUID,
    override val token: String,
    override val currentState: JalleLorState,
): Session {
    override val isActive = false
    override fun cancel() {}
}
