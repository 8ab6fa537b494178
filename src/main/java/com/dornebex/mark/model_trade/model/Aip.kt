/*
 * Immutable record of string amounts, currencies, prices, type and valuation; only plan_id may be
 * null.
 */
package com.dornebex.mark.model_trade.model

data class Aip(
    val average_price: String,
    val payment_amount: String,
    val payment_currency: String,
    val purchase_amount: String,
    val purchase_currency: String,
    val type: String,
    val plan_id: String?,
    val valuation: String
)
