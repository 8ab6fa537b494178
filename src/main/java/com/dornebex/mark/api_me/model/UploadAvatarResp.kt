/*
 * Result of an avatar upload, carrying the returned url and a msg string.
 */
package com.dornebex.mark.api_me.model

data class UploadAvatarResp(
    val url: String,
    val msg: String
)
