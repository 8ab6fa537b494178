/*
 * Immutable menu item; overrideFragmentClick is an optional Boolean-returning callback.
 */
package com.dornebex.mark.widget

data class BottomMenu(
    val id: Long,
    val title: String,
    val icon: Int,
    val animName: String?,
    val overrideFragmentClick: (() -> Boolean)? = null
)
