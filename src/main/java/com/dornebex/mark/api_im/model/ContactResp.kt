/*
 * Parcelable pair of friend and block MyUserInfo lists, generated by Parcelize.
 */
package com.dornebex.mark.api_im.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactResp(val friends: List<MyUserInfo>, val blocks: List<MyUserInfo>) : Parcelable
