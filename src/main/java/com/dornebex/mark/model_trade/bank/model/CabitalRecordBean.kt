/*
 * Carries one conversion record whose amounts and price stay strings; every field except
 * created_at may be null.
 */
package com.dornebex.mark.model_trade.bank.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code.
 */
@Parcelize
data class CabitalRecordBean(
    val created_at: Long,
    val conversion_id: String?,
    val crypto: String?,
    val crypto_amount: String?,
    val fiat: String?,
    val fiat_amount: String?,
    val order_id: String?,
    val price: String?,
    val status: String?,
    val tx_hash: String?
) : Parcelable
