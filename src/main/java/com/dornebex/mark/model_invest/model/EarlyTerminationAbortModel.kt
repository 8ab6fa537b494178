package com.dornebex.mark.model_invest.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** One early-termination plan of a dual-currency order, as the backend answers it. */
@Parcelize
data class EarlyTerminationAbortModel(
    val id: String?,
    val order_id: String?,
    val hedging_type: Int?,
    val status: Int?,
    val option_status: Int?,
    val amount: String?,
    val total_amt: String?,
    val settle_amount: String?,
    val settle_ccy: String?,
    val real_profit: String?,
    val update_time: Long?
) : Parcelable
