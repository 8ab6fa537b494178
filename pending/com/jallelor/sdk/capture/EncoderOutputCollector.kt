package com.jallelor.sdk.capture

import com.jallelor.sdk.encoder.EncodedOutput
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for encoder outputs [EncodedOutput].
 *
 * Header outputs are kept; other outputs are forwarded, prefixed by a kept header if there is one.
 */
internal class EncoderOutputCollector(private val frameEncoder: FrameEncoder): FlowCollector<EncodedOutput> {
    override suspend fun emit(encoded: EncodedOutput) {
        if (encoded.isHeader()) {
            frameEncoder.currentOutput = encoded
        } else {
            val currentOutput = frameEncoder.currentOutput
            // The task is only peeked, not removed, so later outputs still see it.
            val currentTask: FrameTask? = frameEncoder.pendingFrames.peek()
            var lastFrame = false
            // A null task and a complete task both leave lastFrame false and the counter
            // unchanged.
            if (currentTask?.isComplete() == false) {
                frameEncoder.frameLimit++

                // The frame is the last one once the counter reaches frameCount.
                lastFrame = frameEncoder.frameLimit == frameEncoder.frameCount
            }

            if (currentOutput == null) {
                frameEncoder.forwardFrame(encoded.data, lastFrame)
            } else {
                // The header is sent at most once, joined to the next non-header output, then
                // cleared.
                val buffer = frameEncoder.concatBuffers(currentOutput.data, encoded.data)

                frameEncoder.forwardFrame(buffer, lastFrame)
                frameEncoder.currentOutput = null
            }
        }
    }
}
