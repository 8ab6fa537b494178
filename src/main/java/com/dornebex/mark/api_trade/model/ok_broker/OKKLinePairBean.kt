/*
 * Pairs an instrument id with kline rows, each row a list of strings.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class OKKLinePairBean(
    val instId: String,
    val data: List<List<String>>
)
