package com.jallelor.sdk

import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.session2.FailureResult
import com.jallelor.sdk.session2.SuccessResult

/**
 * Where a capture session stands: connecting to the service, connected, processing (with its
 * progress and a label), and how it ended.
 */
internal sealed class JalleLorState {
    object Connecting : JalleLorState()
    object Connected : JalleLorState()
    data class Processing(val progress: Double, val message: String) : JalleLorState()
    data class Success(val result: SuccessResult) : JalleLorState()
    data class Failure(val result: FailureResult) : JalleLorState()
    data class Cancelled(val canceller: Initiator) : JalleLorState()
    data class Error(val exception: JalleLorException) : JalleLorState()
}
