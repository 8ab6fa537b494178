/*
 * Groups a nullable summary, a list of placed order pairs and several totals kept as strings.
 */
package com.dornebex.mark.model_trade.model

data class GridDetailTransBean(
    val summary: GridSummaryBean?,
    val content: List<GridPlacedPairBean>?,
    val total: String?,
    val total_profit: String?,
    val settle_profit: String?,
    val settle_profit_year: String?
)
