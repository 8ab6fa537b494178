/*
 * Holds one user's profile as immutable data, except roi and isOpenPublic, which are nullable vars
 * that can be reassigned after construction.
 */
package com.dornebex.mark.model_trade.persion.modle

data class PersonInfoBean(
        val user_id: String,
        val name: String,
        val avatar: String,
        val brief: String,
        val followers_count: String,
        val following_count: String,
        val privacy_level: String,
        val is_following: Boolean,
        val accept_subscription: Int,
        val access_req_status: Int,
        var roi: String?,
        var isOpenPublic: Boolean?,
)
