/*
 * Stores the detector name in the FACE_DETECTOR_NAME slot, showing N/A when it is null, then emits
 * "faceDetectorName".
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.DebugOverlay.DebugKey

internal suspend fun DebugOverlay.faceDetectorUpdate(detectorName: String?) {
    debugValues[DebugKey.FACE_DETECTOR_NAME.ordinal] = "Face detector: ${detectorName ?: "N/A"}"
    emit("faceDetectorName")
}
