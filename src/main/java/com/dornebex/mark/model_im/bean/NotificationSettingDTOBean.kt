/*
 * Wraps the list of notification setting items in one object.
 */
package com.dornebex.mark.model_im.bean

data class NotificationSettingDTOBean(
    val configs: List<NotificationSettingItemBean>
)
