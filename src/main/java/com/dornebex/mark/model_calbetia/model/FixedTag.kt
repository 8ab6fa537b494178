/*
 * Holds one language-specific tag for a product, all fields nullable.
 */
package com.dornebex.mark.model_calbetia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FixedTag(
    val id: String?,
    val language: String?,
    val product_id: String?,
    val tag: String?
) : Parcelable
