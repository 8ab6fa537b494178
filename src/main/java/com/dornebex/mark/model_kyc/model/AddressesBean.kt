/*
 * Address entry with a name and a USD amount, usable as Parcelable or Serializable.
 */
package com.dornebex.mark.model_kyc.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class AddressesBean(
    val address: String, val name: String, val amount_usd : String
) : Parcelable,Serializable
