/*
 * A notification setting entry, where push defaults to true and type defaults to "1".
 */
package com.dornebex.mark.model_im.bean

data class NotificationSettingItemBean(
    val name: String,
    var description: String? = null,
    val type: String = "1",
    var push: Boolean = true
)
