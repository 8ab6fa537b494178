/*
 * Pairs a shown symbol with its real symbol; @Parcelize generates the Parcelable implementation.
 */
package com.dornebex.mark.model_trade.persion.modle

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportSymbols(
    val show_symbol: String,
    val real_symbol: String
) : Parcelable
