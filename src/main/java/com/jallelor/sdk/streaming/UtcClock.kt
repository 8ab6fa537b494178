/*
 * Returns current epoch milliseconds, which are the same in every time zone.
 */
package com.jallelor.sdk.streaming

import java.util.Calendar
import java.util.TimeZone

object UtcClock {
    fun nowMillis(): Long {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
    }
}
