/*
 * A Session whose state, active flag and cancel are delegated to supplied lambdas, so each read
 * calls the lambda again and reflects current values.
 */
package com.jallelor.sdk.session2

import com.jallelor.sdk.JalleLorState
import java.util.UUID

internal class ActiveSession(
    override val uuid: UUID,
    override val token: String,
    private val currentStateAction: () -> JalleLorState,
    private val isActiveAction: () -> Boolean,
    private val cancelAction: () -> Unit
): Session {
    override val currentState get() = currentStateAction()
    override val isActive get() = isActiveAction()
    override fun cancel() = cancelAction()
}
