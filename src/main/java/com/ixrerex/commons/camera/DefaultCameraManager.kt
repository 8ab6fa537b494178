package com.ixrerex.commons.camera

import android.content.Context
import android.content.pm.PackageManager

/**
 * The camera access of the SDK's screens.
 */
class DefaultCameraManager {
    companion object {
        fun hasFrontFacingCamera(context: Context) =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
    }
}
