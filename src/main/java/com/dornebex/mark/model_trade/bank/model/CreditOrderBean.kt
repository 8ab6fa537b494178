package com.dornebex.mark.model_trade.bank.model

/**
 * An order placed with a card payment channel (XanPool, Mercuryo): the checkout page that
 * completes it.
 */
data class CreditOrderBean(
    val url: String = ""
)
