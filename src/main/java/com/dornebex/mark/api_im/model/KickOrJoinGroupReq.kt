/*
 * Carries a group ID and one or more user IDs, so kicking and joining share one request shape.
 */
package com.dornebex.mark.api_im.model

data class KickOrJoinGroupReq(
    val group_id: String,
    val user_ids: List<String>,//需要踢出群聊或加入群聊的用户id，可为多个
)
