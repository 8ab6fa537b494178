/*
 * Wraps a list of referral code records that may be null, so callers must check links.
 */
package com.dornebex.mark.model_me.model

data class ReferralCodeDataBean(
    val links: List<ReferralCodeBean>?
)
