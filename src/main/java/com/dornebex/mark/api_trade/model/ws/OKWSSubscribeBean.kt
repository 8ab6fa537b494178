package com.dornebex.mark.api_trade.model.ws

/**
 * Public subscribe message; every entry in args pairs a channel with an instId.
 */
data class OKWSSubscribeBean(
    //	String	是	操作
    val op: String,
    //		Array	是	请求参数
    val args: List<ArgsBean>
)
