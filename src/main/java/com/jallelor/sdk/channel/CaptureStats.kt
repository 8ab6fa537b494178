/*
 * Holds the mutable channel counters: frame and sequence counts that return their old value on
 * increment, a frame total stored one higher, a progress fraction, and an atomic request id.
 */
package com.jallelor.sdk.channel

import java.util.concurrent.atomic.AtomicInteger

class CaptureStats {
    var frameCount = 0
        private set

    fun nextFrame(): Int {
        return frameCount++
    }

    var sequence = 0
        private set

    fun nextSequence(): Int {
        return sequence++
    }

    var lastSent = 0
        set(value) {
            // stored one higher than the value given
            field = value + 1
        }

    var progress = 0.0

    val requestCounter = AtomicInteger()
}
