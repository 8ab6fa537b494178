/*
 * Records the current camera SDK in the overlay's camera line, then calls update with a tag naming
 * it.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.CameraSdk
import com.jallelor.sdk.capture.DebugOverlay.DebugKey

internal class CameraSdkDebugCollector(private val debugOverlay: DebugOverlay) : suspend (CameraSdk?) -> Unit {
    override suspend fun invoke(cameraSdk: CameraSdk?) {
        // Null shows as N/A.
        debugOverlay.lines[DebugKey.CAMERA_SDK.ordinal] = "Camera: " + (cameraSdk ?: "N/A")
        debugOverlay.update("cameraSDK $cameraSdk")
    }
}
