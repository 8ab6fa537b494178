/*
 * Holds one point's price, time, side and amounts, all as strings.
 */
package com.dornebex.mark.model_trade.persion.modle

data class DotItemBean(
    val price: String,
    val timestamp: String,
    val side: String,
    val base_amount: String,
    val quote_amount: String
)
