/*
 * Holds one integer count that Gson reads from the JSON key count.
 */
package com.dornebex.mark.api_invest.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CountBean(
    @SerializedName("count")
    var count: Int,
) : Serializable
