/*
 * Carries a payment and purchase amount and currency over a start-to-end time span, with detail
 * entries, parcelable for passing between Android components.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryBean(
    val average_price: String?,
    val detail_list: List<Detail>,
    val end_at: Long,
    val payment_amount: String,
    var payment_currency: String,
    val purchase_amount: String,
    var purchase_currency: String,
    val start_at: Long,
    var type: String?,
    val email: String?,
) : Parcelable
