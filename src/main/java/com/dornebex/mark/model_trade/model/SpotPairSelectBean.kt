/*
 * Holds a spot pair's fixed identity and price precision, plus mutable price, change and selection
 * state.
 */
package com.dornebex.mark.model_trade.model

data class SpotPairSelectBean(
    val symbol: String,
    val baseSymbol: String,
    val quoteSymbol: String,
    val channel: Int,
    val pricePrecision: Int,
    var lastPrice: String,
    var change24h: String,
    var isSelected: Boolean = false
)
