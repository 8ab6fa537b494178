/*
 * Immutable holder for one feedback record; every field is nullable, so callers must handle null
 * for any of them.
 */
package com.dornebex.mark.api_common.model

data class FeedbackResultBean(
    val allowContact: Boolean?,
    val createTime: String?,
    val id: String?,
    val optionName: String?,
    val orderNumber: String?,
    val platform: String?,
    val product: String?,
    val ratingAfter: Int?,
    val sceneDesc: String?,
    val sceneNo: String?,
    val score: String?,
    val status: String?,
    val updateTime: String?,
    val userId: String?,
    val userMsg: String?
)
