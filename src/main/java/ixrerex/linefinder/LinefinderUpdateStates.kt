/*
 * Claims the next value of ExtractionUpdateState's shared id counter as the linefinder update id.
 */
package ixrerex.linefinder

import com.ixrerex.core.extraction.ExtractionUpdateState
import kotlin.jvm.JvmField

public object LinefinderUpdateStates : ExtractionUpdateState() {
    @JvmField
    var linefinderUpdateId: Int = ExtractionUpdateState.id.getAndIncrement()
}
