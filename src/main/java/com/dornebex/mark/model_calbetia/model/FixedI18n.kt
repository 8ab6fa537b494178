/*
 * Holds one language's text for a fixed product and can be passed as a Parcelable through the
 * @Parcelize annotation.
 */
package com.dornebex.mark.model_calbetia.model

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FixedI18n(
        val basic_rule: String?,
        val id: String?,
        val introduction: String?,
        val language: String?,
        val name: String?,
        val product_id: String?
): Parcelable {
    /**
     * Returns "" when name is null or empty, so callers never see null; otherwise returns name as
     * it is.
     */
    val showName: String get() {
        return if (TextUtils.isEmpty(name)) "" else name!!
    }
}
