/*
 * Adds one update state id, taken by incrementing the inherited id counter.
 */
package com.ixrerex.core.extraction.facemanual

import com.ixrerex.core.extraction.ExtractionUpdateState

object FaceManualUpdateState : ExtractionUpdateState() {
    /**
     * Show the shutter button.
     */
    @JvmField
    val showShutterButton = id.getAndIncrement()
}
