/*
 * Parcelable pair of a currency and its available balance, kept as a string.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashierAccountItemBean(
    val available_balance_d32: String,
    val currency: String
): Parcelable
