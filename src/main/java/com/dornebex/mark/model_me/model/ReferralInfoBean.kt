/*
 * Holds referral status flags, a text commission percentage and an optional default link.
 */
package com.dornebex.mark.model_me.model

data class ReferralInfoBean(
    val audit_status: Int,
    val can_apply: Boolean,
    val client_type: Int,
    val commission_percent: String,
    val default_link: ReferralCodeBean?,
    val enable_client_commission: Boolean,
)
