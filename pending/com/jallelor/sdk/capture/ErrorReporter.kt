/*
 * A suspend block that wraps the stored exception in an UnexpectedErrorException tied to the
 * session context and reports it through the session's error channel.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.core.exception.UnexpectedErrorException
import kotlinx.coroutines.CoroutineScope

internal class ErrorReporter(
    private val captureSession: CaptureSession,
    private val exception: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        captureSession.emitError(
            UnexpectedErrorException(
                captureSession.context,
                exception
            )
        )
    }
}
