/*
 * Parcelable day, limit and time values; only close_day is a required Int, and the rest are
 * nullable strings.
 */
package com.dornebex.mark.model_calbetia.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FixedDuration(
    val close_day: Int,
    val end_settled_day: String?,
    val end_settled_time: String?,
    val settle_limit: String?,
    val value_day: String?,
    val value_limit: String?,
    val value_time: String?
) : Parcelable
