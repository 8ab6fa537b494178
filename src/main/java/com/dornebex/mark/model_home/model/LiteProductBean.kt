/*
 * Immutable data holder for one product entry, combining display text, jump target fields, numeric
 * status and type codes, and a login flag.
 */
package com.dornebex.mark.model_home.model

/**
 * Only display_value, display_text and product_id accept null; every other field must be supplied
 * when the object is constructed.
 */
data class LiteProductBean(
    val currency: String,
    val display_value: String?,
    val display_text: String?,
    val header: String,
    val id: String,
    val jump_position: String,
    val jump_product_id: String,
    val jump_type: String,
    val jump_url: String,
    val need_login: Boolean,
    val product_category_num: String,
    val product_id: String?,
    val product_status: Int,
    val product_type: Int,
    val subtitle: String,
    val title: String,
    val for_new: Boolean
)
