/*
 * Pairs a group_id with a user_id as one immutable value object.
 */
package com.dornebex.mark.api_im.model

data class SetGroupManagerReq(val group_id: String, val user_id: String)
