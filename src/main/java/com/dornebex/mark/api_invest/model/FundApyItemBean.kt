/*
 * Pairs a days value with an apy value, both kept as strings from the Gson JSON.
 */
package com.dornebex.mark.api_invest.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FundApyItemBean(
    @SerializedName("days")             var days: String,
    @SerializedName("apy")              var apy: String,
) : Serializable
