package com.ixrerex.core.overlay

import android.view.View
import com.ixrerex.core.MobileContext

/**
 * The plain overlay of the vision engine's plugins; with useCenterCrop the preview under it fills
 * the view and is cropped at the sides.
 */
open class JVisionOverlay(context: MobileContext) : View(context), Overlay {
    var useCenterCrop = false
}
