/*
 * Holds one nullable string per source-of-wealth category, each defaulting to empty, and is both
 * Parcelable and Serializable.
 */
package com.dornebex.mark.model_kyc.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiWealthBean(
    var employment: String? = "",
    var business_ownership: String? = "",
    var trade_or_investment: String? = "",
    var gift_or_inheritance: String? = "",
    var others: String? = "",
) : Parcelable, Serializable
