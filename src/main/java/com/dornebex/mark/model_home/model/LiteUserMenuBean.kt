/*
 * Immutable data holder for one user menu entry: header settings, icon, jump target and login
 * flag.
 */
package com.dornebex.mark.model_home.model

/**
 * Unlike LiteProductBean, jump_position and jump_type are Int here, while position is a String.
 */
data class LiteUserMenuBean(
    val has_header: Boolean,
    val has_native_header: Boolean,
    val header_type: Int,
    val header: String,
    val icon_name: String,
    val icon_url: String,
    val jump_position: Int,
    val jump_type: Int,
    //可能null
    val jump_url: String?,
    val need_login: Boolean,
    val position: String,
)
