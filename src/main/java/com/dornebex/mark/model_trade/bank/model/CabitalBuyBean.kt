/*
 * Immutable pair of conversion and order identifier strings, compared by value.
 */
package com.dornebex.mark.model_trade.bank.model

data class CabitalBuyBean(
    val conversion_id: String,
    val order_id: String
)
