/*
 * Groups ccy with four amount fields, all stored as non-null Strings.
 */
package com.dornebex.mark.api_trade.model

data class OKAcountMaxBalanceBean(
    val ccy: String,
    val maxWd: String,
    val maxWdEx: String,
    val spotOffsetMaxWd: String,
    val spotOffsetMaxWdEx: String
)
