/*
 * Serializable account snapshot that Gson fills with commission rates and an ArrayList of
 * BNAccountBalance entries; both stay null when their keys are missing.
 */
package com.dornebex.mark.model_trade.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BNAccountBean(
    @SerializedName("commissionRates")
    var commissionRates: BNAccountCommissionRate? = null,
    @SerializedName("balances")
    var balances: ArrayList<BNAccountBalance>? = null,
) : Serializable
