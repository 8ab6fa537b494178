/*
 * Referral data holder whose snake_case property names act as the field keys; only default_link
 * may be null.
 */
package com.dornebex.mark.api_me.model

data class ReferralInfoBean(
    val audit_status: Int,
    val can_apply: Boolean,
    val client_type: Int,
    val commission_percent: String,
    val default_link: ReferralCodeBean?,
    val enable_client_commission: Boolean,
)
