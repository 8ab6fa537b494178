/*
 * Describes a product by its base_ccy and quote_ccy pair, with remaining left_base_amt and
 * left_quote_amt held as strings, a LimitCondition, and Long create and update times.
 */
package com.dornebex.mark.model_trade.model

data class SWAPProductBean(
    val base_ccy: String,
    val create_time: Long,
    val id: Int,
    val instrument: String,
    val left_base_amt: String,
    val left_quote_amt: String,
    val limit_condition: LimitCondition,
    val quote_ccy: String,
    val status: Int,
    val type: Int,
    val update_time: Long
)
