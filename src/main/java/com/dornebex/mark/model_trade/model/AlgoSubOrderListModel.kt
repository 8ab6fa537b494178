/*
 * Parcelable record of one sub-order's amounts, side, average price, order time and status, all of
 * which may be null.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * isOpen is the only mutable field and starts false.
 */
@Parcelize
data class AlgoSubOrderListModel(
    val pay_amt: String?,
    val filled_pay_amt: String?,
    val filled_recv_amt: String?,
    val side: Int?,
    val avg_price: String?,
    val order_time: Long?,
    val status: Int?,
    var isOpen: Boolean = false
) : Parcelable
