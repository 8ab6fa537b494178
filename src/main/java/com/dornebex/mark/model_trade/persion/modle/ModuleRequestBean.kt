/*
 * Names one unit and its visibility, which is false when not given.
 */
package com.dornebex.mark.model_trade.persion.modle

data class ModuleRequestBean(
    val unit_name: String,
    var unit_is_visible: Boolean = false
)
