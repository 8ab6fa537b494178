/*
 * Carries one coin holding's amount, USD amount, price, percentage and timestamps, and can be
 * passed as Parcelable or Serializable.
 */
package com.dornebex.mark.model_kyc.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AssetBean(
    val amount: String?,
    val amount_usd: String?,
    val coin: String?,
    val percentage: Int?,
    val price: String?,
    var updated_at: String?,
    var created_at: String?

) : Parcelable, Serializable {
    /**
     * Copies created_at into updated_at, unless created_at is null or empty.
     */
    fun mapping() {
        if (!(created_at.isNullOrEmpty())) {
            updated_at = created_at
        }
    }
}
