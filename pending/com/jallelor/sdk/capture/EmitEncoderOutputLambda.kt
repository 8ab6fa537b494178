/*
 * Suspend lambda with a CoroutineScope receiver that, when invoked, emits its stored output into
 * frameEncoder.encoderOutputs.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.encoder.EncodedOutput
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda used for emitting an encoder output [EncodedOutput].
 */
internal class EmitEncoderOutputLambda(private val frameEncoder: FrameEncoder, private val output: EncodedOutput) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The scope argument is unused, and invocation suspends for as long as emit suspends.
        return frameEncoder.encoderOutputs.emit(output)
    }
}
