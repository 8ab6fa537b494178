/*
 * Holds one notification item, with display helpers derived from its creation time.
 */
package com.dornebex.mark.model_im.bean

import com.dornebex.frame.util.DateUtil

import java.util.Date

data class NotificationDTOBean(
    val id: String,
    var subject: String,
    var content: String,
    val jump_to: String,
    val created_at: Long,
    val type: String,
    var is_unread: Boolean,
    val type_name: String,
    val icon: String,
    var show_time: Boolean = false,
    val params: String,
    val no_jump: Boolean = false
) {

    /**
     * Multiplies created_at by 1000, so 1700 becomes 1700000, treating the stored value as
     * seconds.
     */
    val secondCreatedAt: Long
        get() {
            return created_at * 1000
        }

    /**
     * Shows a short time for items created today and a month-day date otherwise, both taken from
     * secondCreatedAt.
     */
    val formatterCreatedAt: String
        get() {
            return if (DateUtil.isToday(secondCreatedAt))
                DateUtil.shortTimeFormat.format(Date(secondCreatedAt))
            else
                DateUtil.DateFormatMMDD.format(Date(secondCreatedAt))
        }
}
