/*
 * Carries a quote's amount, price, qty and rfq_id as strings; only precision can be reassigned.
 */
package com.dornebex.mark.model_trade.model

data class SWAPPriceBean(
    val amount: String,
    val price: String,
    val qty: String,
    val rfq_id: String,
    var precision: Int
)
