/*
 * Plain string record whose switch and isSelect stay mutable, so it can be passed between Android
 * components.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generates the Parcelable code from the constructor properties, isSelect included.
 */
@Parcelize
data class Config(
    val base: String,
    val frequency: String,
    val id: String,
    val is_delete: String,
    val pair: String,
    val quoted: String,
    val remarks: String,
    var switch: String,
    val target_price: String,
    val trend: String,
    var isSelect: Boolean = false

):Parcelable
