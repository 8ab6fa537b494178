/*
 * Holds one nullable string per source-of-funds category, each defaulting to empty, and can pass
 * between Android components as Parcelable or Serializable.
 */
package com.dornebex.mark.model_kyc.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiFundBean(
    var personal_savings: String? = "",
    var gift: String? = "",
    var dividends_from_business: String? = "",
    var crypto_mining: String? = "",
    var investment_profit: String? = "",
    var loan: String? = "",
    var others: String? = ""
) : Parcelable, Serializable
