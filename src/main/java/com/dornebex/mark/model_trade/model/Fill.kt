/*
 * Holds one fill's price, quantity and commission strings with a numeric trade id.
 */
package com.dornebex.mark.model_trade.model

data class Fill(
    val commission: String,
    val commissionAsset: String,
    val price: String,
    val qty: String,
    val tradeId: Long
)
