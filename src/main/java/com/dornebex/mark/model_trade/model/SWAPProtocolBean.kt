/*
 * Pairs a product_id with agreement and risk text; all three fields are read-only.
 */
package com.dornebex.mark.model_trade.model

data class SWAPProtocolBean(
    val product_id: Int,
    val agreement: String,
    val risk: String
)
