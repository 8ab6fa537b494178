/*
 * Request body for editProfile. Both the nickname and the avatar may be null.
 */
package com.dornebex.mark.api_me.model

data class EditUserProfileBean(
    val nickname: String?, val avatar: String?
)
