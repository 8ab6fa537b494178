/*
 * Holds one asset's balance entry that Gson fills from short JSON keys; all amounts stay unparsed
 * strings.
 */
package com.dornebex.mark.api_trade.model.bn_link

import com.google.gson.annotations.SerializedName

/**
 * Gson matches properties by their SerializedName keys, so renaming a property leaves parsing
 * unchanged.
 */
data class BalanceInfo(
    //Asset name
    @SerializedName("a")
    val asset:           String,
    //Wallet Balance
    @SerializedName("wb")
    val walletBalance:   String,
    @SerializedName("cw")
    val withdrawableBalance:  String,
    //Balance Change
    @SerializedName("bc")
    val balanceChange :  String
)
