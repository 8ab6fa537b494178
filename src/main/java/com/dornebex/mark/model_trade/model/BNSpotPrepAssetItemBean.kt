/*
 * Holds one immutable asset row, with amount kept as a string and tranId and timestamp as Long.
 */
package com.dornebex.mark.model_trade.model

data class BNSpotPrepAssetItemBean(
    val asset: String,
    val amount: String,
    val type: String,
    val status: String,
    val tranId: Long,
    val timestamp: Long
)
