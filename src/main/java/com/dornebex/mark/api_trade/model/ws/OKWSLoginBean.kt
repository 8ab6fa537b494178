package com.dornebex.mark.api_trade.model.ws

/**
 *  OKWS登录
 */
data class OKWSLoginBean(
    /**
     * String	是	操作
     */
    val op: String,

    /**
     * 	Array	是	请求参数
     */
    val args: List<LoginArgsBean>
)
