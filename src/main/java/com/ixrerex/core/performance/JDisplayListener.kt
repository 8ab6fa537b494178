package com.ixrerex.core.performance

/**
 * Told, once per sampling period, how many frames the display drew and how many it dropped.
 */
interface JDisplayListener {
    fun onFrameSample(callbackName: String, frames: Int, droppedFrames: Int)
}
