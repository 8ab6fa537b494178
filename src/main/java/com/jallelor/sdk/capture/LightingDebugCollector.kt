/*
 * Stores each lighting detector debug string verbatim as the overlay's lighting line, then calls
 * the overlay's update.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.DebugOverlay.DebugKey

internal class LightingDebugCollector(private val debugOverlay: DebugOverlay) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        debugOverlay.lines[DebugKey.LIGHTING_DETECTOR.ordinal] = value
        debugOverlay.update("lightingDetectorDebug")
    }
}
