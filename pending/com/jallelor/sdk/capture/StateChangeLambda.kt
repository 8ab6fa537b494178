package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.encoder.Chunk

/**
 * Suspend lambda taking camera info and a chunk; it does nothing.
 */
internal class StateChangeLambda : suspend (CameraInfo, Chunk) -> Unit {
    /**
     * Ignores both arguments; it serves where a state-change callback is required.
     */
    override suspend fun invoke(cameraInfo: CameraInfo, chunk: Chunk) {
    }
}
