/*
 * Formats a day count with a singular or a plural string resource.
 */
package com.dornebex.mark.common.utils

import app.resource.ResourceUtil
import com.dornebex.mark.common.R

object StringResourceUtil {
    @JvmStatic
    fun getDayString(day: Int): String? {
        // Only counts above 1 use the plural string, so 1, 0 and negative counts all use the
        // singular format.
        return if (day > 1) String.format(ResourceUtil.getString(R.string.rfq_days), day)
        else String.format(ResourceUtil.getString(R.string.rfq_day), day)
    }
}
