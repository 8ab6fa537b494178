/*
 * Holds a list of referred friends that may be null, plus a count.
 */
package com.dornebex.mark.model_me.model

data class ReferralSubDataBean(
    val subs: List<ReferralFriend>?,
    val count: Int
)
