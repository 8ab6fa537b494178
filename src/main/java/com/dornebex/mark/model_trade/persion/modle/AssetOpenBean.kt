/*
 * Wraps a list of AssetOpenItemBean entries in one object.
 */
package com.dornebex.mark.model_trade.persion.modle

data class AssetOpenBean(
    val list: List<AssetOpenItemBean>
)
