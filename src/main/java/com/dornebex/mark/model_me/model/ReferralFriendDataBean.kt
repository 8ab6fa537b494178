/*
 * Pairs a nullable friend list with a count that is not tied to its size.
 */
package com.dornebex.mark.model_me.model

data class ReferralFriendDataBean(
    val clients: List<ReferralFriend>?,
    val count: Int,
)
