package com.dornebex.mark.model_trade.model

/**
 * Income is a string; tranId and tradeId are separate identifiers.
 */
data class BNAssetRecordBean(
    val symbol: String, //交易对
    val incomeType: String, //收入类型
    val income: String, //收入金额
    val asset: String, //资产名称
    val info: String, //资产详情
    val time: Long, //时间
    val tranId: String, //交易ID
    val tradeId: String //成交ID
)
