/*
 * Parcelable account entry with a nullable type code and a mutable, nullable open flag that can
 * change after creation.
 */
package com.dornebex.mark.api_login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Account2FAInfoBean(
    val account: String?,
    val accountType: Int?,
    var open: Boolean?
) : Parcelable
