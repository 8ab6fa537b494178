/*
 * Holds one agreement entry whose isCheck flag alone is mutable and defaults to false; @Parcelize
 * generates its Parcelable code.
 */
package com.dornebex.mark.model_kyc.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestorAgreementBean(
    var isCheck: Boolean? = false,
    val alias: String?,
    val explain_code: String?,
    val explain_info: String?,
    val require: Boolean?,
    val sort_value: Int?,
): Parcelable
