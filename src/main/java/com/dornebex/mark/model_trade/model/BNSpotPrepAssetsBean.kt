/*
 * Pairs a total count with a list of BNSpotPrepAssetItemBean rows; total is stored on its own and
 * is not checked against rows.size.
 */
package com.dornebex.mark.model_trade.model

data class BNSpotPrepAssetsBean(
    val total: Int,
    val rows: List<BNSpotPrepAssetItemBean>
)
