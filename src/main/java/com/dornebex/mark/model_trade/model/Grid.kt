/*
 * Holds one grid plan's figures; most are nullable strings, while plan_id, status and the
 * investment list are non-null.
 */
package com.dornebex.mark.model_trade.model

data class Grid(
    val type: String?,
    val category_num: String?,
    val base_currency: String?,
    val quote_currency: String?,
    val pnl: String?,
    val investment: List<EstimateSettlement>,
    val base_cost: String?,
    val base_cost_percent: String?,
    val earning: String?,
    val valuation: String?,
    val plan_id: String,
    val status: Int,
    val bilateral: String?,
)
