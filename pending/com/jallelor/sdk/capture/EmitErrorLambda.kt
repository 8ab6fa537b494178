/*
 * Suspend lambda with a CoroutineScope receiver that wraps its stored exception, with the
 * encoder's context, in an UnexpectedErrorException and emits it as an error event.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.encoding.EncoderEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda used for emitting an event containing an [UnexpectedErrorException] exception.
 */
internal class EmitErrorLambda(private val frameEncoder: FrameEncoder, private val exception: Exception) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Each invocation builds a new exception and event.
        return frameEncoder.encoderEvents.emit(
            EncoderEvent.EncoderErrorEvent(UnexpectedErrorException(frameEncoder.context, exception)))
    }
}
