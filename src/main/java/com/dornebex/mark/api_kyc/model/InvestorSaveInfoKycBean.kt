/*
 * A Serializable holder for an investor's saved KYC details, where only extra_info may be null.
 */
package com.dornebex.mark.api_kyc.model

import java.io.Serializable

data class InvestorSaveInfoKycBean(
    val status: Int,
    val extra_info: String?,
    val type: Int,
    val sign_name: String,
    val cert_number: String,
    val updated_at: Long
) : Serializable
