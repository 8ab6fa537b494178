/*
 * Holds a symbol's maker and taker commission rates, both kept as strings.
 */
package com.dornebex.mark.model_trade.model

data class BNContractUserRateBean(
    val symbol: String,
    val makerCommissionRate: String,
    val takerCommissionRate: String
)
