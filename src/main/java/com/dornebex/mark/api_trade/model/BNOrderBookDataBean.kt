package com.dornebex.mark.api_trade.model

/**
 * OrderBook基础数据
 * @param code 错误码
 * @param msg 信息
 * @param lastUpdateId 最后更新ID
 * @param symbol 币对symbol
 * @param bids 买方价格深度
 * @param asks 卖方价格深度
 */
data class BNOrderBookDataBean (
    val code : Int = 0,
    val msg : String,
    val lastUpdateId : String,
    val symbol : String,
    val bids : List<List<String>>,
    val asks : List<List<String>>
)
