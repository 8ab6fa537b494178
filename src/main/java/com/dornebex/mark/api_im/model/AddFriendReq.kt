/*
 * Request body for adding a friend, with an optional nullable alias.
 */
package com.dornebex.mark.api_im.model

data class AddFriendReq(val friend_user_id: String, val alias: String?)
