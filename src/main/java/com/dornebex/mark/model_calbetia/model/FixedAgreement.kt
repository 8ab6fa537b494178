/*
 * Agreement text tied to a product; @Parcelize generates the Parcelable code.
 */
package com.dornebex.mark.model_calbetia.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FixedAgreement(
    val id: String,
    val product_id: String,
    val agreement: String
) : Parcelable
