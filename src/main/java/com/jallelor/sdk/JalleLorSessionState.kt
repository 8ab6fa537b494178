package com.jallelor.sdk

import com.jallelor.sdk.session2.Session

/**
 * A session and the state it has reached, as the session manager's state flow hands them on.
 */
internal data class JalleLorSessionState(
    val session: Session,
    val state: JalleLorState
)
