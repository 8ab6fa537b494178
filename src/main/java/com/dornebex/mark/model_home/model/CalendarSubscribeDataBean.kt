/*
 * Pairs an event_id with its notify_status, both kept as strings.
 */
package com.dornebex.mark.model_home.model

data class CalendarSubscribeDataBean(
    val event_id: String,
    val notify_status: String
)
