/*
 * Carries an instrument's call flag, currency, strike and date parts, made Parcelable by
 * @Parcelize so it can be put in a Bundle.
 */
package com.dornebex.mark.api_trade.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Day, month and year are Doubles, finish_time is a Long, and strike stays a String.
 */
@Parcelize
data class InstrumentModel(
        val call: Boolean,
        val currency: String,
        val day: Double,
        val finish_time: Long,
        val instrument: String,
        val month: Double,
        val strike: String,
        val year: Double
) : Parcelable
