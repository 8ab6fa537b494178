/*
 * Holds one lead entry as an immutable data class with generated equality and copy.
 */
package com.dornebex.mark.api_trade.model

/**
 * Counts, rates and times are all non-null Strings, so callers parse them.
 */
data class LeadItem(
    val create_time: String,
    val current_copy_count: String,
    val description: String,
    val exchange_id: String,
    val favorite_count: String,
    val follow_code: String,
    val id: String,
    val invest_ccy: String,
    val public_display: String,
    val share_rate: String,
    val status: String,
    val title: String,
    val total_copy_count: String,
    val trade_account_id: String,
    val update_time: String,
    val user_id: String
)
