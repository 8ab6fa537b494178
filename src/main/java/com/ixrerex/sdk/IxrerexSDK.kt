package com.ixrerex.sdk

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera

/**
 * Checks that the app makes before it starts a scan.
 */
object IxrerexSDK {

    /**
     * A scan needs a camera to take the document and face frames.
     */
    @JvmStatic
    fun isSupportedPlatform(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) || Camera.getNumberOfCameras() > 0

    @JvmStatic
    fun getMissingPermissions(context: Context): Array<String> =
        arrayOf(Manifest.permission.CAMERA)
            .filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
            .toTypedArray()

    @JvmStatic
    fun hasAllRequiredPermissions(context: Context): Boolean = getMissingPermissions(context).isEmpty()
}
