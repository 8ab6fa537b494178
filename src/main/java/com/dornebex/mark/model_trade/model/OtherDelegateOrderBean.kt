/*
 * Pairs an integer size with a symbol string that may be null.
 */
package com.dornebex.mark.model_trade.model

data class OtherDelegateOrderBean(
    val size: Int,
    val symbol: String?
)
