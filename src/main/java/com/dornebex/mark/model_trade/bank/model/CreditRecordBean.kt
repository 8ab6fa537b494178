/*
 * Holds one credit record (its order, source and target, crypto and fiat amounts, status and hash)
 * as a Parcelable, so it can be written to and read from a Parcel.
 */
package com.dornebex.mark.model_trade.bank.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditRecordBean(
        val created_at: Long,
        val order_id: String?,
        val price: String?,
        val source: String?,
        val source_amount: String?,
        val status: String?,
        val target: String?,
        val target_amount: String?,
        val tx_hash: String?,
        val amount: String?,
        val currency: String?,
        val id: String?,
        val imad: String?,
        val type: Int?,
        val crypto: String?,
        val crypto_amount: String?,
        val fiat: String?,
        val channelIcon: String?,
        val fiat_amount: String?,
) : Parcelable
