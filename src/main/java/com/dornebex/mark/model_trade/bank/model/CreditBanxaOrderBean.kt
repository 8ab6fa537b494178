/*
 * Pairs a checkout URL with its order id, and neither may be null.
 */
package com.dornebex.mark.model_trade.bank.model

data class CreditBanxaOrderBean(
    val checkout_url: String,
    val order_id: String
)
