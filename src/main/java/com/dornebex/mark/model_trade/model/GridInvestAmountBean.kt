/*
 * Holds a max, a min and a bottom and top profit estimate, all as non-null strings.
 */
package com.dornebex.mark.model_trade.model

data class GridInvestAmountBean(
    val max: String,
    val min: String,
    val estimate_profit_bottom: String,
    val estimate_profit_top: String
)
