package com.dornebex.mark.model_trade.persion.modle

/**
 * Every figure is a string. The upl_ratio field is described as upl divided by (net_buy minus
 * upl), so parsing must guard a zero divisor.
 */
data class AssetOpenSpotBean(
    val upl: String,//浮动盈亏
    val upl_ratio: String,//收益率 = 浮动盈亏 / （参考成本 - 浮动盈亏） upl / net_buy - upl
    val net_buy: String,//参考成本
    val net_invest: String,//净买入
    val index_price: String,//市场均价
    val diluted_costs: String,//已实现盈利
    val net_usds: String,//累计出入金
    val support_symbols: ArrayList<SupportSymbols>,//支持列表
    val last_spot_trade_exchange: String,//上次的交易所
    val last_spot_trade_symbol: String//上次的币对
)
