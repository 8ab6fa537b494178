/*
 * Holds one symbol's long and short order ratios and revenue as strings, plus its base and quote
 * currencies.
 */
package com.dornebex.mark.api_trade.model.persion

data class Summary(
    val long_orders_ratio: String,
    val revenue: String,
    val short_orders_ratio: String,
    val symbol: String,
    val base_ccy: String,
    val quote_ccy: String
){
    /**
     * The check is exact and case-sensitive: quote "USD" with base "BTC" gives "BTC", while quote
     * "usd" or "EUR" is returned itself.
     */
    fun getCcy():String{
        return if ("USD" == quote_ccy) base_ccy else quote_ccy
    }
}
