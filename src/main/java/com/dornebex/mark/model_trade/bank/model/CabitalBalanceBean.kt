/*
 * Holds balance and fiat strings; logo is nullable and can be reassigned after construction.
 */
package com.dornebex.mark.model_trade.bank.model

data class CabitalBalanceBean(
    var logo: String?,
    val balances: String,
    val fiat: String
)
