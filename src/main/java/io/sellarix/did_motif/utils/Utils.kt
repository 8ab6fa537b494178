/*
 * Converts density-independent pixels to whole pixels with the system display metrics, rounding to
 * the nearest integer.
 */
package io.sellarix.did_motif.utils

import android.content.res.Resources
import android.util.TypedValue

object Utils {

    fun dp2px(dpValue: Float): Int {
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            Resources.getSystem().displayMetrics
        ) + 0.5f).toInt()
    }
}
