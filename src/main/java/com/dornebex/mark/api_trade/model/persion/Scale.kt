/*
 * Pairs a ratio with a symbol, both kept as strings.
 */
package com.dornebex.mark.api_trade.model.persion

data class Scale(
    val ratio: String,
    val symbol: String
)
