/*
 * Describes one token's balance, its available balance, and its USD and RMB value, with every
 * amount kept as a string.
 */
package com.dornebex.mark.api_trade.model

data class BalanceModel(
    val tokenName: String,
    val tokenShowName: String,
    val balance: String,
    val value: Value,
    val avbBalance: String
) {

    /**
     * Prices and values are strings, so any arithmetic on them needs parsing first.
     */
    data class Value(
        val usdValue: String,
        val usdPrice: String,
        val rmbValue: String,
        val rmbPrice: String,
    )
}
