/*
 * Request data holding a notification type, a changeable start_id and a limit.
 */
package com.dornebex.mark.api_im.model

data class NotificationReq(
    val type: Int,
    var start_id: Int,
    val limit:Int
)
