/*
 * Parcelable holder of a price alert id plus integer switch and is_delete values.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DelPriceAlertReauestBean(
    val switch : Int,
    val id : Int,
    val is_delete : Int
):Parcelable
