/*
 * Plugs the line finder extraction client and its own overlay into the plugin framework.
 * Availability checks, preloading and unloading just defer to the interface defaults.
 */
package com.ixrerex.core.extraction.linefinder

import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin
import ixrerex.linefinder.LineFinderExtractionClient
import ixrerex.linefinder.LineFinderOverlay

class LineFinderPlugin : ExtractionPlugin {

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

    override fun getExtractionClient(mobileContext: MobileContext): ExtractionClient {
        // Each call creates a fresh client bound to the given context.
        return LineFinderExtractionClient(mobileContext)
    }

    override fun getOverlay(mobileContext: MobileContext): Overlay {
        // The overlay is returned as constructed, with no further settings applied.
        return LineFinderOverlay(mobileContext)
    }
}
