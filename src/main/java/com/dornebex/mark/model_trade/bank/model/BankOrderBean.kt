package com.dornebex.mark.model_trade.bank.model

/**
 * An order placed with a bank payment channel (Mercuryo, Bitgin, Cabital): the checkout page that
 * completes it.
 */
data class BankOrderBean(
    val url: String? = null
)
