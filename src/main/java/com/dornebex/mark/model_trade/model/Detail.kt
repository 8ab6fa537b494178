/*
 * Parcelable record pairing payment and purchase amounts with their currencies, plus a business
 * type, Long start and end times, and a nullable average price.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Detail(
    val average_price: String?,
    val biz_type: String,
    val end_at: Long,
    val payment_amount: String,
    val payment_currency: String,
    val purchase_amount: String,
    val purchase_currency: String,
    val start_at: Long
) : Parcelable
