/*
 * Carries a group ID and the new announcement text for an announcement edit.
 */
package com.dornebex.mark.api_im.model

data class EditGroupAnnounceReq(
    val group_id: String,
    val announce: String,
)
