/*
 * Holds one linked account record decoded by Gson. @SerializedName maps each snake_case JSON key
 * to its camelCase property, and unannotated properties use their own names as keys.
 */
package com.dornebex.mark.api_trade.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except forceKyc is a String, so times, status and ids stay raw text and are not
 * parsed here.
 */
data class FundLinksAccountBean(
    val id: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("ex_id")
    val exId: String,
    @SerializedName("sub_account_id")
    val subAccountId: String,
    @SerializedName("sub_email")
    val subEmail: String,
    val biz: String,
    val status: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("update_time")
    val updateTime: String,
    val exchange: String,
    val title: String,
    val description: String,
    @SerializedName("access_key")
    val accessKey: String,
    @SerializedName("secret_key")
    val secretKey: String,
    val passphrase: String,
    @SerializedName("biz_id")
    val bizId: String,
    @SerializedName("force_kyc")
    val forceKyc: Boolean
)
