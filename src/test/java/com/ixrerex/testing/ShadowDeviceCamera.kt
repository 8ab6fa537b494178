package com.ixrerex.testing

import android.hardware.Camera
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

/** Robolectric's camera with the white-balance modes and setting that a device's camera reports. */
@Implements(Camera::class)
class ShadowDeviceCamera : ShadowCamera() {
    @Implementation
    public override fun getParameters(): Camera.Parameters = super.getParameters().apply {
        if (get("whitebalance-values") == null) {
            set("whitebalance-values", "auto,incandescent,cloudy-daylight")
            set("whitebalance", "auto")
        }
    }
}
