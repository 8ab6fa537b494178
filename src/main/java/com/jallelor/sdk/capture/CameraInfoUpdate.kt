/*
 * Formats the camera preview and display sizes into the CAMERA_PREVIEW slot of debugValues,
 * writing the slot before calling emit with "cameraInfo".
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.DebugOverlay.CameraSizes
import com.jallelor.sdk.capture.DebugOverlay.DebugKey

internal suspend fun DebugOverlay.cameraInfoUpdate(cameraSizes: CameraSizes) {
    // The preview part depends on cameraInfo being non-null, not on previewSize, while the display
    // part shows N/A only when displaySize is null.
    debugValues[DebugKey.CAMERA_PREVIEW.ordinal] = "Preview: ${
        cameraSizes.cameraInfo?.let {
            "${cameraSizes.previewSize?.width?.toString()} x ${cameraSizes.previewSize?.height?.toString()}"
        } ?: "N/A"
    } Display: ${cameraSizes.displaySize?.run { "$width x $height" } ?: "N/A"}"
    emit("cameraInfo")
}
