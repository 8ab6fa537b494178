/*
 * Formats each FpsStats sample as two text rows, renderer and camera then encoder and face
 * detector, stored together in the camera FPS slot before an update.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.DebugOverlay.DebugKey
import com.jallelor.sdk.capture.DebugOverlay.FpsStats

internal class FpsDebugCollector(private val debugOverlay: DebugOverlay) : suspend (FpsStats) -> Unit {
    override suspend fun invoke(stats: FpsStats) {
        debugOverlay.lines[DebugKey.CAMERA_FPS.ordinal] = listOf(
            "FPS: renderer: ${stats.renderer.fmt1()} camera: ${stats.camera.fmt1()}",
            "FPS: encoder: ${stats.encoder.fmt1()} faceDetector: ${stats.faceDetector.fmt1()}"
        ).joinToString("\n")
        debugOverlay.update("cameraFPS")
    }

    /**
     * Rounds to one decimal place using the default locale.
     */
    private fun Float.fmt1(): String = String.format("%.1f", this)
}
