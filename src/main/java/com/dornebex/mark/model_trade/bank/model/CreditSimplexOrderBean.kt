/*
 * Holds one buy order's amounts, currencies, token address, partner and quote, payment and user
 * ids, all as strings.
 */
package com.dornebex.mark.model_trade.bank.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditSimplexOrderBean(
        val digital_amount: String,
        val digital_currency: String,
        val fiat_amount: String,
        val fiat_currency: String,
        val partner: String,
        val payment_id: String,
        val quote_id: String,
        val token_address: String,
        val token_currency: String,
        val user_id: String
) : Parcelable {
}
