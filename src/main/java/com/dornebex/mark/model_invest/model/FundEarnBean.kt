/*
 * Holds one earnings record: amounts and ids as non-null strings, with create_time as a Long.
 */
package com.dornebex.mark.model_invest.model

data class FundEarnBean(
    val create_time: Long,
    val earning: String,
    val earning_change: String,
    val earning_rate: String,
    val equity: String,
    val equity_change: String,
    val holding_amount: String,
    val holding_cost: String,
    val id: String,
    val product_id: String,
    val shares: String,
    val user_id: String
)
