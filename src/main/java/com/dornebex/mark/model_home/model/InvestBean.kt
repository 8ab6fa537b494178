/*
 * Immutable record of one investment entry: amounts and times stay strings, while only
 * category_number and holding_qty are numeric.
 */
package com.dornebex.mark.model_home.model

data class InvestBean(
    val amount: String,
    val category_number: Int,
    val currency: String,
    val holding_qty: Double,
    val last_settlement_time: String,
    val next_settlement_time: String,
    val purchased: String,
    val usd: String
)
