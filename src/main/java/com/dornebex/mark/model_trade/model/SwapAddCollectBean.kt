/*
 * Pairs a ccy value with a Long timestamp, as listed by SwapAddCollectListBean.
 */
package com.dornebex.mark.model_trade.model

data class SwapAddCollectBean(
    val ccy : String,
    val timestamp : Long
)
