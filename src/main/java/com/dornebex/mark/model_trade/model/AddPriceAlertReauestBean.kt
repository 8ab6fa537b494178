/*
 * Parcelable through @Parcelize and immutable, this request holds string pair and price fields
 * plus integer trend, frequency and switch codes; only remarks may be null.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPriceAlertReauestBean(
    val base: String,
    val quoted: String,
    val pair: String,
    val trend: Int,
    val target_price: String,
    val remarks: String?,
    val frequency: Int,
    val switch: Int
) : Parcelable
