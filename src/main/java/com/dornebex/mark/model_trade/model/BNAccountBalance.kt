/*
 * Serializable per-asset balance that Gson fills by mapping the JSON keys asset, free and locked
 * onto currency, available and locked.
 */
package com.dornebex.mark.model_trade.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * lockedDollar and freeDollar have no annotation, so Gson matches them by their own names.
 */
data class BNAccountBalance(
    @SerializedName("asset")
    var currency: String? = null,
    @SerializedName("free")
    var available: String? = null,
    @SerializedName("locked")
    var locked: String? = null,
    var lockedDollar: String? = null,
    var freeDollar: String? = null,
) : Serializable
