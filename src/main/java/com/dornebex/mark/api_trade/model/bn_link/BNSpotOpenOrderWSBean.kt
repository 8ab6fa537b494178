/*
 * Holds one spot order update event decoded by Gson, which maps each single-letter JSON key onto a
 * named Kotlin property through its SerializedName annotation. The class has no methods of its
 * own: callers read the fields directly, and the generated data-class equals, copy and toString
 * cover every property.
 */
package com.dornebex.mark.api_trade.model.bn_link

import com.google.gson.annotations.SerializedName

/**
 * Keys are case-sensitive, so pairs such as e and E, p and P, or t and T fill different
 * properties, and changing a letter's case binds another value. Quantities, prices and amounts are
 * typed String, so no numeric parsing happens here, and commissionAsset is the only property
 * declared nullable.
 */
data class BNSpotOpenOrderWSBean(
    @SerializedName("e")
    val eventType: String,
    @SerializedName("E")
    val eventTime: Long,
    @SerializedName("s")
    val symbol: String,
    @SerializedName("c")
    val clientOrderId: String,
    @SerializedName("S")
    val side: String,
    @SerializedName("o")
    val orderType: String,
    @SerializedName("f")
    val timeInForce: String,
    @SerializedName("q")
    val originalQuantity: String,
    @SerializedName("p")
    val originalPrice: String,
    @SerializedName("P")
    val stopPrice: String,
    @SerializedName("F")
    val icebergQuantity: String,
    @SerializedName("g")
    val orderListId: Int,
    @SerializedName("C")
    val originalCustomId: String,
    @SerializedName("x")
    val executionType: String,
    @SerializedName("X")
    val currentStatus: String,
    @SerializedName("r")
    val rejectReason: String,
    @SerializedName("i")
    val orderId: Long,
    @SerializedName("l")
    val lastFilledQuantity: String,
    @SerializedName("z")
    val accumulatedFilledQuantity: String,
    @SerializedName("L")
    val lastFilledPrice: String,
    @SerializedName("n")
    val commissionAmount: String,
    @SerializedName("N")
    val commissionAsset: String?,
    @SerializedName("T")
    val tradeTime: Long,
    @SerializedName("t")
    val tradeId: Long,
    @SerializedName("v")
    val blockedTradeId: Int,
    @SerializedName("I")
    val ignore: Int,
    @SerializedName("w")
    val isOnOrderBook: Boolean,
    @SerializedName("m")
    val isMakerSide: Boolean,
    @SerializedName("M")
    val ignoreM: Boolean,
    @SerializedName("O")
    val creationTime: Long,
    @SerializedName("Z")
    val accumulatedFilledAmount: String,
    @SerializedName("Y")
    val lastFilledAmount: String,
    @SerializedName("Q")
    val quoteOrderQuantity: String,
    @SerializedName("W")
    val workingTime: Long,
    @SerializedName("V")
    val selfTradePreventionMode: String
)
