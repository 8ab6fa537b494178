/*
 * Holds step sizes and buy and sell minimum and maximum limits as strings, plus two mutable
 * integer precisions, quetePrecision and basePrecision.
 */
package com.dornebex.mark.model_trade.model

data class LimitCondition(
    val base_step: String,
    val price_step: String,
    val quote_step: String,
    var quetePrecision: Int,
    var basePrecision: Int,
    val buy_base_min: String,
    val buy_base_max: String,
    val buy_quote_min: String,
    val buy_quote_max: String,
    val sell_base_min: String,
    val sell_base_max: String,
    val sell_quote_min: String,
    val sell_quote_max: String
)
