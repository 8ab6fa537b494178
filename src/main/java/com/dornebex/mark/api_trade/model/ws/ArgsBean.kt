/*
 * Pairs a channel name with an instrument id; OKWSSubscribeBean carries a list of these as its
 * args.
 */
package com.dornebex.mark.api_trade.model.ws

data class ArgsBean(
    val channel: String,
    val instId: String
)
