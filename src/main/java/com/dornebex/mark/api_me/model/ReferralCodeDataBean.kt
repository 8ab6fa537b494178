/*
 * Wrapper for the referral code list. Because links may be null, callers must handle null as well
 * as empty.
 */
package com.dornebex.mark.api_me.model

data class ReferralCodeDataBean(val links: List<ReferralCodeBean>?)
