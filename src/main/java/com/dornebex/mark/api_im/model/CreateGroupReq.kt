/*
 * Request body for creating a group: id, name, portrait URI, members list.
 */
package com.dornebex.mark.api_im.model

data class CreateGroupReq(
    val group_id: String,
    val group_name: String,
    val portrait_uri: String,
    val members: List<String>
)
