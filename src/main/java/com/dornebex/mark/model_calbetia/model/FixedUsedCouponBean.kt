/*
 * Records a used coupon and its year_rate, all kept as nullable strings.
 */
package com.dornebex.mark.model_calbetia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FixedUsedCouponBean(
    val coupon_id: String?,
    val id: String?,
    val year_rate: String?
): Parcelable
