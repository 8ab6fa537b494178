package com.ixrerex.core.plugins

import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.overlay.Overlay

/**
 * A way of reading a document part from camera frames: the client that reads and the overlay shown
 * meanwhile. A scan uses a plugin only while it is usable for the part.
 */
interface ExtractionPlugin {
    val version: String

    fun isUsable(controller: Controller, model: ScanPartModel): Boolean = true

    fun preload(controller: Controller) {}

    fun unload() {}

    fun getExtractionClient(mobileContext: MobileContext): ExtractionClient

    fun getOverlay(mobileContext: MobileContext): Overlay
}
