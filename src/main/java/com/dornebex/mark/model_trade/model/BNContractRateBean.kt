/*
 * Holds one symbol's mark, index and settlement prices and its rates as strings, with
 * nextFundingTime and time as Longs.
 */
package com.dornebex.mark.model_trade.model

data class BNContractRateBean(
    val symbol: String,
    val markPrice: String,
    val indexPrice: String,
    val estimatedSettlePrice: String,
    val lastFundingRate: String,
    val nextFundingTime: Long,
    val interestRate: String,
    val time: Long
)
