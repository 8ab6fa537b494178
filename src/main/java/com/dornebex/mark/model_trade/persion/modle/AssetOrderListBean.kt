/*
 * Wraps one list of asset order items and holds nothing else.
 */
package com.dornebex.mark.model_trade.persion.modle

data class AssetOrderListBean(
    val list: List<AssetOrderItemBean>
)
