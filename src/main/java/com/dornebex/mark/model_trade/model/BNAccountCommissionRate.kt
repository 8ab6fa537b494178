/*
 * Holds an account's maker, taker, buyer and seller commission rates as strings, mapped from JSON
 * keys by Gson.
 */
package com.dornebex.mark.model_trade.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field defaults to null, so a missing key stays null.
 */
data class BNAccountCommissionRate(
    @SerializedName("maker")
    var maker: String? = null,
    @SerializedName("taker")
    var taker: String? = null,
    @SerializedName("buyer")
    var buyer: String? = null,
    @SerializedName("seller")
    var seller: String? = null
):Serializable
