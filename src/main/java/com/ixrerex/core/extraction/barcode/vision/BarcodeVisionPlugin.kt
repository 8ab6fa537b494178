/*
 * Supplies the barcode vision extraction client and a center-cropping overlay to the plugin
 * framework. Availability checks, preloading and unloading just defer to the interface defaults.
 */
package com.ixrerex.core.extraction.barcode.vision

import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.overlay.JVisionOverlay
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin
import ixrerex.barcode_vision.BarcodeVisionExtractionClient

class BarcodeVisionPlugin : ExtractionPlugin {

    /**
     * Fixed version string that the plugin reports.
     */
    override val version: String = "4.6.0 (1)"

    override fun isUsable(controller: Controller, model: ScanPartModel): Boolean {
        return super.isUsable(controller, model)
    }

    override fun preload(controller: Controller) {
        super.preload(controller)
    }

    override fun unload() {
        super.unload()
    }

    /**
     * A new client is built on each call, and the plugin keeps no reference to it.
     */
    override fun getExtractionClient(mobileContext: MobileContext): ExtractionClient {
        return BarcodeVisionExtractionClient(mobileContext)
    }

    override fun getOverlay(mobileContext: MobileContext): Overlay {
        return JVisionOverlay(mobileContext).apply {
            // The overlay is switched to center-crop before it is handed back.
            useCenterCrop = true
        }
    }

}
