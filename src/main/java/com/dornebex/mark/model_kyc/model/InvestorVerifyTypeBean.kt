/*
 * Parcelable record of a name, an asset, two flags and two description strings, with parceling
 * supplied by @Parcelize.
 */
package com.dornebex.mark.model_kyc.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestorVerifyTypeBean(
    var name: String,
    var asset: String,
    var assetIsSatisfy: Boolean,
    var isIncome: Boolean,
    var desc: String,
    var desc2: String
) : Parcelable
