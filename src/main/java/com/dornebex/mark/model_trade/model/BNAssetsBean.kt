/*
 * Wraps the list of per-currency asset balances, each a BNAssetItemBean.
 */
package com.dornebex.mark.model_trade.model

data class BNAssetsBean (
    val balances: List<BNAssetItemBean> //资产集合
)
