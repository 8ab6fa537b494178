/*
 * Carries a group ID and the new group name for a rename.
 */
package com.dornebex.mark.api_im.model

data class EditGroupNameReq(
    val group_id: String,
    val group_name: String,
)
