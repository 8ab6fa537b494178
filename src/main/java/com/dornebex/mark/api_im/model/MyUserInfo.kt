/*
 * Holds a user profile that can be passed between components as a Parcelable and picks which name
 * to display.
 */
package com.dornebex.mark.api_im.model

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * 个人信息
 */
@Parcelize
data class MyUserInfo(
    val user_id: String,
    val portrait_uri: String,
    val name: String,
    var alias: String?,
    val identity: Int,
    var is_friend: Boolean,
    var is_block: Boolean,
    val search_key: String,
    val first_letter: String
) : Parcelable {

    /**
     * 显示昵称
     */
    fun getNickName(): String {
        // A null or empty alias falls back to name; otherwise the alias, just checked as
        // non-empty, is returned.
        return if (alias.isNullOrEmpty()) {
            name
        } else {
            alias!!
        }
    }
}
