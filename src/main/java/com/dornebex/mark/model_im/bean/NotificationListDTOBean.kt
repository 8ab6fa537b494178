/*
 * Wraps a mutable list of NotificationDTOBean items.
 */
package com.dornebex.mark.model_im.bean

data class NotificationListDTOBean(
    var notifications: ArrayList<NotificationDTOBean>
)
