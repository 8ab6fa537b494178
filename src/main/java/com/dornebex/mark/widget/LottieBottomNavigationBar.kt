package com.dornebex.mark.widget

import android.content.Context
import android.util.TypedValue

/**
 * Converts a dp value to whole pixels, truncating toward zero; for example 1.5f at density 3.0
 * gives 4 px, and 0.2f at density 2.0 gives 0.
 */
fun Float.toDp(context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()
}
