/*
 * Pairs an option result with a mutable checked flag and a position.
 */
package com.dornebex.mark.model_im.bean

data class NotificationSwitchVo(
    val optionResult: Boolean,
    var ischecked: Boolean,
    var position: Int
)
