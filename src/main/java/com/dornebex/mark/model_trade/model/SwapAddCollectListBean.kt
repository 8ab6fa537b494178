/*
 * Wraps SwapAddCollectBean entries in a single currencies list field.
 */
package com.dornebex.mark.model_trade.model

data class SwapAddCollectListBean(
    val currencies : List<SwapAddCollectBean>
)
