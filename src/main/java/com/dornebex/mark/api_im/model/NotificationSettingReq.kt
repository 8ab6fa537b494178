/*
 * Request data mapping each integer setting key to an on/off flag.
 */
package com.dornebex.mark.api_im.model

data class NotificationSettingReq(
    val configs:HashMap<Int,Boolean>
)
