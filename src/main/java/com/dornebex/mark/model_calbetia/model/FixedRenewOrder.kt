/*
 * Holds one renewal record of a fixed order, including its status, failure reason and next order's
 * ID.
 */
package com.dornebex.mark.model_calbetia.model

data class FixedRenewOrder(
    val created_on: String?,
    val deleted_at: DeletedAt?,
    val fail_reason: String?,
    val fixed_order_id: String?,
    val id: String?,
    val modified_on: String?,
    val next_order_id: String?,
    val product_id: String?,
    val status: String?
)
