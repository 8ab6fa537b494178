package com.dornebex.mark.api_home.model

/**
 * Immutable banner record; all ten properties are non-null, and being a data class it gets value
 * equality, copy and componentN.
 */
data class LiteHomeBannerBean(
    val id: String,
    val image_url: String,
    val jump_product_id: String,
    val has_header: Boolean,
    val need_login: Boolean,
    val header: String,
    val has: Boolean,
    val jump_position: Int,
    val jump_type: Int,
    val jump_url: String
)
