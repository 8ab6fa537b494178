/*
 * Wraps one friend_user_id string; equality and hashing depend on it alone.
 */
package com.dornebex.mark.api_im.model

data class RemoveFriendReq(val friend_user_id:String)
