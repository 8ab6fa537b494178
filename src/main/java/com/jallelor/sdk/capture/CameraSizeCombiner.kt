/*
 * Bundles camera info, the second argument as preview size and the third as display size into one
 * CameraSizes; nulls pass through unchanged.
 */
package com.jallelor.sdk.capture

import android.util.Size
import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.capture.DebugOverlay.CameraSizes

internal class CameraSizeCombiner : suspend (CameraInfo?, Size?, Size?) -> CameraSizes {
    override suspend fun invoke(
        camera: CameraInfo?,
        source2: Size?,
        source3: Size?
    ): CameraSizes = CameraSizes(
        cameraInfo = camera,
        previewSize = source2,
        displaySize = source3
    )
}
