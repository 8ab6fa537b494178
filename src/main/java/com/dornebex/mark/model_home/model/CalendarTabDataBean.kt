/*
 * Pairs a fixed type string with a label that can be reassigned.
 */
package com.dornebex.mark.model_home.model

data class CalendarTabDataBean(val type: String, var label: String)
