/*
 * Immutable product record of non-null String, Boolean and Double properties, with snake_case
 * names kept as written.
 */
package com.dornebex.mark.model_trade.rfq.model

/**
 * id, status, type, diff_day and finish_time are Doubles, while values such as min_amount, step
 * and striking_price are held as Strings.
 */
data class Product(
    val base_currency: String,
    val can_reinvest: Boolean,
    val category_num: String,
    val cp_type: String,
    val diff_day: Double,
    val finish_time: Double,
    val id: Double,
    val instrument: String,
    val kyc_limit: String,
    val min_amount: String,
    val min_qty: String,
    val name: String,
    val profit_rule: String,
    val quote_currency: String,
    val real_profits: String,
    val recommend_rank: String,
    val risk: String,
    val rule: String,
    val side: String,
    val status: Double,
    val step: String,
    val striking_price: String,
    val support_exp: Boolean,
    val type: Double,
    val uspec: Boolean,
    val year_profits: String
)
