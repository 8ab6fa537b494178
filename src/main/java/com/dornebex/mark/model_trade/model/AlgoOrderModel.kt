/*
 * Holds one algo order record as nullable fields and makes it Parcelable for passing between
 * Android components; only status can be changed after construction.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so any added field is
 * written automatically.
 */
@Parcelize
data class AlgoOrderModel (
    val order_id: String?,
    val base_ccy: String?,
    val quote_ccy: String?,
    val algo_type: Int?,
    val pov_ratio: String?,
    val algo_interval: Long?,
    val pay_amt: String?,
    val filled_pay_amt: String?,
    val filled_recv_amt: String?,
    val avg_price: String?,
    val order_time: Long?,
    val start_time: Long?,
    val end_time: Long?,
    var status: Int?,
    val fail_code: String?,
    val sub_order_list: AlgoSubOrderModel?,
    val side: Int?
) : Parcelable
