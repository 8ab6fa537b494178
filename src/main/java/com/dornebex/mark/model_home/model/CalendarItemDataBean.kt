/*
 * Holds an item with optional Dca and Financial parts; display_date, showTime and openState are
 * mutable.
 */
package com.dornebex.mark.model_home.model

data class CalendarItemDataBean(
    val dca: Dca?,
    val financial: Financial?,
    val id: String,
    var display_date: Long,
    val type: String,
    val sort_time: Long,
    var showTime: String,
    var openState :String =""
)
