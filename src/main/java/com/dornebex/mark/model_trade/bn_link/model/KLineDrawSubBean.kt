/*
 * Mutable named entry holding one icon value per selection state; unselected by default.
 */
package com.dornebex.mark.model_trade.bn_link.model

data class KLineDrawSubBean(
    var unSelectedIcon: Int,
    var selectedIcon: Int,
    var name: String,
    var isSelected: Boolean = false
)
