/*
 * Holds a request with a method name, its string parameters and an integer id.
 */
package com.dornebex.mark.api_trade.model.ws

import java.util.ArrayList

data class BinanceWSSubscribeBean(
    val method: String,
    val params: List<String>,
    val id: Int
)
