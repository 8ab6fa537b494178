package com.jallelor.sdk.control

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What the host sets as the session manager's listener: the flow that the SDK's events go on.
 */
interface SessionController {
    val events: MutableSharedFlow<Int>
}
