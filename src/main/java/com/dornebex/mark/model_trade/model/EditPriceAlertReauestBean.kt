/*
 * Immutable Parcelable holder of an id, trend, target price, optional remarks and frequency;
 * @Parcelize generates the parceling code.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPriceAlertReauestBean(
        val id : Int,
        val trend : Int,
        val target_price : String,
        val remarks : String?,
        val frequency : Int
) : Parcelable
