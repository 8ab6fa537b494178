/*
 * Holds one rolling investment record, with amounts and prices kept as strings and times as Long
 * values; most fields may be null, but id, init_amount, invest_currency, kind, status, create_time
 * and update_time are always set.
 */
package com.dornebex.mark.model_invest.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RollingCreateResultBean(
    val abort_day: Int?,
    val avg_price: String?,
    val best_price: String?,
    val category: String?,
    val count: String?,
    val create_time: Long,
    val end_time: Long?,
    val err_code: String?,
    val reason: String?,
    val id: String,
    val init_amount: String,
    val instrument: String?,
    val invest_currency: String,
    val is_closed: Int?,
    val kind: Int,
    val settle_amount: String?,
    val settle_currency: String?,
    val status: Int,
    val target_currency: String?,
    val total_earning: String?,
    val update_time: Long,
    val is_first: Boolean?
) : Parcelable
