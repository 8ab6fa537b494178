/*
 * Parcelable cashier data: a total and per-channel amounts, all as strings, with currency and
 * display_name left mutable.
 */
package com.dornebex.mark.api_trade.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @Package com.dornebex.mark.api_trade.model
 */


@Parcelize
data class CashierDataBean(
    val pay_list: List<PayModel>,
    val total: String,
    var currency: String,
    var display_name: String,
    ) : Parcelable {

    @Parcelize
    data class PayModel(
        val pay_channel: String,
        val should_sub_amount: String,
        val total_available_amount: String
    ) : Parcelable

}
