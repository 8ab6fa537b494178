package com.dornebex.mark.model_trade.persion.modle

/**
 * Quantities and prices stay strings, and update_time is a timestamp string, so values need
 * converting before sorting or math.
 */
data class AssetOrderItemBean (
    val symbol: String,
    val update_time: String,//时间戳
    val side: String,//方向
    val fill_base_qty: String,//订单数量
    val fill_avg_price: String,//订单价格
    val exchange: String,//交易所
    val type: String,//订单类型 现货
    val state: String,//订单状态
    val base_ccy: String,//基础币种 btc
    val quote_ccy: String//交易币种 usdt
)
