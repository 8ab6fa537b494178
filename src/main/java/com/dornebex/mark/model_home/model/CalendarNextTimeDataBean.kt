/*
 * Carries a single Long timestamp, next_execute_at, as its only value.
 */
package com.dornebex.mark.model_home.model

data class CalendarNextTimeDataBean(
    val next_execute_at: Long
)
