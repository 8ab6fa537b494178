/*
 * Holds the Float leverage for one instrument under a margin mode and position side.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class OKLeverageBean(
    val instId: String,
    val lever: Float,
    val mgnMode: String,
    val posSide: String
)
