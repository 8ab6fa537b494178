package com.ixrerex.core.extraction.barcode

import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.overlay.JVisionOverlay
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin
import ixrerex.barcode.BarcodeScannerClient

/**
 * Barcode extraction plugin that pairs a BarcodeScannerClient with a center-cropped
 * JVisionOverlay.
 */
internal class BarcodePlugin : ExtractionPlugin {

    override fun isUsable(controller: Controller, scanPartModel: ScanPartModel): Boolean {
        // Usability depends only on the scanner's licence for this context and data manager;
        // the scan part model is not consulted.
        return BarcodeScannerClient.checkLicense(controller.context, controller.dataManager)
    }

    override fun getExtractionClient(mobileContext: MobileContext): ExtractionClient =
        BarcodeScannerClient(mobileContext)

    override fun getOverlay(mobileContext: MobileContext): Overlay = JVisionOverlay(mobileContext).apply {
        // Center crop is switched on here for every overlay this plugin returns.
        useCenterCrop = true
    }

    override val version: String = "4.6.0 (1)"
}
