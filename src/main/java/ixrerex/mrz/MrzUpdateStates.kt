package ixrerex.mrz

import com.ixrerex.core.extraction.ExtractionUpdateState
import kotlin.jvm.JvmField

/**
 * Each id is taken from the shared counter at object initialization, so the three ids are distinct
 * from each other and from other update states.
 */
object MrzUpdateStates : ExtractionUpdateState() {

    /**
     * returns boxes of MrzEngine used for debugging
     */
    @JvmField
    val rectsUpdateId = id.getAndIncrement()

    /**
     * returns MRZ-ROI used for debugging
     */
    @JvmField
    val roiUpdateId = id.getAndIncrement()

    /**
     * Data must be instance of class [Boolean].
     * should highlight MRZ-Border when valid-state is true
     */
    @JvmField
    val borderUpdateId = id.getAndIncrement()
}
