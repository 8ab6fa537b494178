/*
 * Feedback scene description that @Parcelize lets be written to a Parcel; only id, maxScore,
 * openType, platform and sceneNo are non-null.
 */
package com.dornebex.mark.api_common.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackSceneBean(
    val desc: String?,
    val id: String,
    val maxScore: Int,
    val openType: String,
    val platform: String,
    val product: String?,
    val remark: String?,
    val sceneNo: String,
    val popDesc: String?,
    val title: String?,
    val popTitle:String?
) : Parcelable
