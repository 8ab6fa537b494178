/*
 * Represents a session whose state is announced to SessionManager as soon as it is constructed,
 * with a fresh random uuid for each instance.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.JalleLorSessionState
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.session2.Session
import com.jallelor.sdk.session2.SessionManager
import java.util.UUID

internal class SessionHandle(
  override val token: String,
  override val currentState: JalleLorState
) : Session {
  override val uuid = UUID.randomUUID()
  override val isActive
    get() = active
  private var active = false

  init {
    // tryEmit does not suspend, so construction stays synchronous.
    SessionManager.stateFlow.tryEmit(
      JalleLorSessionState(
        session = this,
        state = currentState
      )
    )
  }

  override fun cancel() {}
}
