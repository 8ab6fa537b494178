/*
 * Parcelable page of sub-orders: a nullable total plus a nullable list of AlgoSubOrderListModel
 * entries.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AlgoSubOrderModel(
    val total: Int?,
    val list: List<AlgoSubOrderListModel>?
) : Parcelable
