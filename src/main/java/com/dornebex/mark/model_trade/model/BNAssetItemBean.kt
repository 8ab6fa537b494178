package com.dornebex.mark.model_trade.model

/**
 * Amounts are strings, so callers must parse before doing arithmetic.
 */
data class BNAssetItemBean(
    val currency: String, //资产名称
    val available: String, //可用资产
    val freeze: String, //冻结资产
    val usd_valuation: String //USD估值
)
