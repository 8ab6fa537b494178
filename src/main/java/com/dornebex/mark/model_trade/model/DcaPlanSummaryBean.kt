/*
 * Parcelable plan summary for one currency, with an active flag and a string-valued total
 * accumulated, total paid and average cost.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DcaPlanSummaryBean(
    val currency: String,
    val is_active: Boolean,
    val total_accumulated: String,
    val total_pay: String,
    val average_cost: String
) : Parcelable
