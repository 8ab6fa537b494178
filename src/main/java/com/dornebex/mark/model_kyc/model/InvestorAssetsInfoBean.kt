/*
 * Pairs nullable asset and address lists so they can be passed as either Parcelable or
 * Serializable.
 */
package com.dornebex.mark.model_kyc.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InvestorAssetsInfoBean(
    val assets: ArrayList<AssetBean>?,
    val addresses: List<AddressesBean>?
): Parcelable, Serializable
