/*
 * Carries one asset's composite index price, as a string, with its update time.
 */
package com.dornebex.mark.model_trade.model

data class BNAssetIndexPriceBean(
    val asset: String, //资产名称
    val assetIndexPrice: String, //综合指数价格
    val time: Long //指数更新时间
)
