/*
 * Carries one filter entry as nullable fields, mostly strings, so it can travel between Android
 * components as a Parcelable.
 */
package com.dornebex.mark.api_trade.model.bn_link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcel read and write code is generated from these constructor properties.
 */
@Parcelize
data class BNFutureFilterBean(
    val filterType:String?,
    val maxPrice:String?,
    val minPrice:String?,
    val tickSize:String?,
    val maxQty:String?,
    val minQty:String?,
    val stepSize:String?,
    val limit:Int?,
    val notional:String?,
    val multiplierUp:String?,
    val multiplierDown:String?,
    val multiplierDecimal:String?,
): Parcelable
