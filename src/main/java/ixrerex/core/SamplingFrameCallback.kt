package ixrerex.core

import android.view.Choreographer
import com.ixrerex.core.performance.JDisplayListener

/**
 * Counts the frames the display draws, and those it drops (a gap between two frames longer than
 * one and a half frame times of 60 Hz), and reports them every [samplingTimeInNs].
 * Each subclass decides where the next frame callback is posted.
 */
abstract class SamplingFrameCallback(
    private val samplingTimeInNs: Long,
    private val jDisplayListener: JDisplayListener
) : Choreographer.FrameCallback {
    private var sampleStart = 0L
    private var lastFrame = 0L
    private var frames = 0
    private var droppedFrames = 0

    abstract fun getCallbackName(): String

    abstract fun postFrame()

    override fun doFrame(frameTimeNanos: Long) {
        if (sampleStart == 0L) {
            sampleStart = frameTimeNanos
        } else if (frameTimeNanos - lastFrame > FRAME_NS * 3 / 2) {
            droppedFrames += ((frameTimeNanos - lastFrame + FRAME_NS / 2) / FRAME_NS - 1).toInt()
        }
        frames++
        lastFrame = frameTimeNanos
        if (frameTimeNanos - sampleStart >= samplingTimeInNs) {
            jDisplayListener.onFrameSample(getCallbackName(), frames, droppedFrames)
            sampleStart = frameTimeNanos
            frames = 0
            droppedFrames = 0
        }
        postFrame()
    }

    private companion object {
        const val FRAME_NS = 1_000_000_000L / 60
    }
}
