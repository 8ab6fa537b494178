/*
 * Plain data record for one product event, covering its display window, open dates, jump targets
 * and notify settings, with no behaviour of its own.
 */
package com.dornebex.mark.model_home.model

/**
 * Only notify_status, startTime, endTime and product_status are var; equals and hashCode read them
 * too, so changing one alters hash lookups.
 */
data class Financial(
    val click_jump_url: String,
    val content: String,
    val created_at: Long,
    val display_end_at: Long,
    val display_start_at: Long,
    val event_id: String,
    val has_native_header: Boolean,
    val jump_position: String,
    val jump_type: Int,
    val nearest_open_date: Long,
    val need_login: Boolean,
    val notify_jump_url: String,
    var notify_status: String,
    val notify_type: Int,
    val open_date: String,
    val open_type: Int,
    val product_category: String,
    val product_id: String,
    val product_tag: String,
    val title: String,
    val top_status: Int,
    val open_time: String,
    val end_time: String,
    val is_today_open: Boolean,
    var startTime: Long,
    var endTime: Long,
    var product_status: Int
)
