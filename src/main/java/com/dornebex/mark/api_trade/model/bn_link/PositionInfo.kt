/*
 * Holds one position record read by Gson, mapping short JSON keys such as "pa" and "ep" onto
 * readable property names.
 */
package com.dornebex.mark.api_trade.model.bn_link

import com.google.gson.annotations.SerializedName

/**
 * Every field, amounts and prices included, stays a String, so callers must parse numbers
 * themselves.
 */
data class PositionInfo(
    @SerializedName("s") val symbol: String,
    @SerializedName("pa") val positionAmount: String,
    @SerializedName("ep") val entryPrice: String,
    @SerializedName("cr") val cumulativeRealized: String,
    @SerializedName("up") val unrealizedPnl: String,
    @SerializedName("mt") val marginType: String,
    @SerializedName("iw") val isolatedWallet: String,
    @SerializedName("ps") val positionSide: String,
)
