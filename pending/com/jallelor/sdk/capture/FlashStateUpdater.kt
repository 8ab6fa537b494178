/*
 * Turns one flash frame's index and duration into a FlashWithColor event for the session's state
 * machine, run as a coroutine block. The flashing manager's colour range is set from the camera
 * and renderer rates before the transition fires.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.GpaSession.GpaEvent
import com.jallelor.sdk.flashing.FlashConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Computes the colour and progress of the current flash frame and feeds them to the session's state machine.
 */
class FlashStateUpdater(
    private val session: GpaSession,
    private val config: FlashConfig?,
    private val frameIndex: Int,
    private val durationMillis: Int
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val color = session.context.resources.getColor(config!!.colorResId)
        // For example, with 10 total frames, index 4 gives progress 5 / 10 = 0.5, and the last
        // index, 9, gives 1.0.
        val progress = (frameIndex + 1).toFloat() / session.flashingManager.totalFrames()
        val totalDurationMillis = durationMillis
        session.flashingManager.setColorRange(
            session.cameraFPS.value.floatValue().toFloat(), session.rendererFPS.value.floatValue().toFloat()
        )
        // Fade-out is flagged from 80% of the frames on: with 10 frames, only indices 8 and 9 set
        // it.
        session.stateMachine.transition(
            GpaEvent.FlashWithColor(
                color,
                progress,
                totalDurationMillis.toLong(),
                fadeOutIfNeeded = frameIndex.toDouble() >= session.flashingManager.totalFrames() * 0.8
            )
        )
    }
}
