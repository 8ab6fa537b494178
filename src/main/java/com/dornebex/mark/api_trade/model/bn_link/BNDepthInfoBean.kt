package com.dornebex.mark.api_trade.model.bn_link

/**
 * A Binance order-book snapshot (GET fapi/v1/depth): the id of its last update and the levels as
 * [price, quantity].
 */
data class BNDepthInfoBean(
    val lastUpdateId: Long,
    val bids: List<List<String>>,
    val asks: List<List<String>>
)
