/*
 * Pairs a symbol with its instId and exchange, all as non-null strings.
 */
package com.dornebex.mark.model_trade.persion.modle

data class DotSymbolItemBean(
    val symbol: String,
    val instId: String,
    val exchange: String
)
