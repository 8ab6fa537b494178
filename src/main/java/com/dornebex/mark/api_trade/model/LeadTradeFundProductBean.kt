/*
 * Pairs a title with a bizId, either of which may be null.
 */
package com.dornebex.mark.api_trade.model

data class LeadTradeFundProductBean(
    val title: String?,
    val bizId: String?
)
