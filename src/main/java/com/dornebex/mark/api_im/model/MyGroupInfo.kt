package com.dornebex.mark.api_im.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can pass through Intents or Bundles; is_dismiss defaults false when absent.
 */
@Parcelize
data class MyGroupInfo(
    val group_id: String,//		string	群ID
    var group_name: String?,//	string	群名称
    val portrait_uri: String?,//	string	群头像
    var announce: String?,//	string	群公告
    val search_key: String?,//	string	群字符索引
    val is_dismiss: Boolean = false,
) : Parcelable
