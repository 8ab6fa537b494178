/*
 * Groups seven optional string values about an order into one Parcelable record.
 */
package com.dornebex.mark.model_invest.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EarlyTerminationPreAbortModel(
    val order_id: String?,
    val best_px: String?,
    val left_qty: String?,
    val best_exchange: String?,
    val estimate_profit: String?,
    val expect_amount: String?,
    val expect_ccy: String?
) : Parcelable
