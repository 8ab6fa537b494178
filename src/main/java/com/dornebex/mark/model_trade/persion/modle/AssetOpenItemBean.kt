package com.dornebex.mark.model_trade.persion.modle

/**
 * Amounts and ratios are kept as strings, so callers must parse them before doing arithmetic. The
 * exchange list may be null, unlike the other fields.
 */
data class AssetOpenItemBean (
    val ccy: String,
    val holding_amount: String,//币个数
    val holding_valuation: String,//usd估值
    val net_deposit: String,//成本
    val ratio: String,//持仓占比 总
    val trade_change: String,//累计收益率
    val spot_trade: AssetOpenSpotBean,//普通现货
    val spot_trade_especial: AssetOpenSpotBean,//特殊现货
    val exchange : List<String>?//交易所列表
)
