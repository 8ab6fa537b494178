/*
 * Holds a KYC level, its quota figures as strings and a quota_effect flag.
 */
package com.dornebex.mark.model_trade.bank.model

data class BankKycLimitBean(
    val kyc_level: String,
    val m_available_quota: String,
    val m_quota: String,
    val next_m_quota: String,
    val next_p_quota: String,
    val p_quota: String,
    val quota_effect: Boolean
)
