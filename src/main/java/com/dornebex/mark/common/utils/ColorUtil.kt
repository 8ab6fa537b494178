/*
 * Turns a color string, with or without a leading '#', into a color int, returning 0 for empty or
 * unparseable input.
 */
package com.dornebex.mark.common.utils

import android.graphics.Color
import android.text.TextUtils

object ColorUtil {
    fun parseColor(colorStr: String?): Int {
        if (TextUtils.isEmpty(colorStr)) {
            return 0
        }
        return try {
            if (colorStr!!.contains("#")) {
                Color.parseColor(colorStr)
            } else {
                // "ff0000" becomes "#ff0000" before parsing; a failure returns 0, the same value
                // as fully transparent black.
                Color.parseColor("#$colorStr")
            }
        } catch (e: Exception) {
            0
        }
    }
}
