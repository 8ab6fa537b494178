/*
 * Holds one history entry whose amounts, prices and quantities stay strings while status is
 * numeric.
 */
package com.dornebex.mark.model_trade.model

/**
 * created_at is a Long but updated_at is a String, so the two timestamps need different handling.
 */
data class DcaHistoryBean(
    val created_at: Long,
    val filled_cash: String,
    val filled_price: String,
    val filled_qty: String,
    val is_limit_price: String,
    val limit_price: String,
    val order_id: String,
    val payment_amount: String,
    val payment_currency: String,
    val plan_id: String,
    val purchase_amount: String,
    val purchase_currency: String,
    val status: Int,
    val updated_at: String,
    val user_id: String
)
