/*
 * Holds a product's fund_investment text for one language, with every field non-null.
 */
package com.dornebex.mark.model_calbetia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FundInvestment(
    val fund_investment: String,
    val id: String,
    val language: String,
    val product_id: String
):Parcelable
