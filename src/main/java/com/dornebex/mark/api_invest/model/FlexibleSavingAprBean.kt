/*
 * Describes one flexible savings entry as Gson reads it: balance, interest and deposit APY, with
 * every value kept as a string, numbers and flags included.
 */
package com.dornebex.mark.api_invest.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * enable_auto_setting arrives as text rather than a Boolean, so any on/off check must compare
 * strings.
 */
data class FlexibleSavingAprBean(
    @SerializedName("product_type")         var productType: String,
    @SerializedName("subject_type")         var subjectType: String,
    @SerializedName("currency")             var currency: String,
    @SerializedName("balance")              var balance: String,
    @SerializedName("interest")             var interest: String,
    @SerializedName("deposit_apy")         var depositApy: String,
    @SerializedName("jump_detail_url")      var jumpDetailUrl: String,
    @SerializedName("enable_auto_setting")  var enableAutoSetting: String,
) : Serializable
