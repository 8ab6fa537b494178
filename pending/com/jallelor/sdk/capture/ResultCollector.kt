package com.jallelor.sdk.capture

import com.jallelor.sdk.encoding.EncoderAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that processes data messages from the encoder.
 *
 * A message is only processed when both a current chunk and a current task are available.
 */
internal class ResultCollector(private val frameEncoder: FrameEncoder) : FlowCollector<EncoderAction> {
    override suspend fun emit(message: EncoderAction) {
        // Other action kinds are ignored here.
        if (message is EncoderAction.DataMessage) {
            val currentChunk = frameEncoder.encoderInfo.value
            if (currentChunk != null) {
                val currentTask = frameEncoder.currentTask
                // A message that arrives before both the chunk and the task exist is dropped, not
                // queued, so those early frames are never processed.
                if (currentTask != null) {
                    frameEncoder.processFrame(
                        message,
                        currentChunk,
                        currentTask
                    )
                }
            }
        }
    }
}
