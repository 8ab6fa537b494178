/*
 * Holds an account update event whose single-letter JSON keys m, B and P are mapped to named
 * fields.
 */
package com.dornebex.mark.api_trade.model.bn_link

import com.google.gson.annotations.SerializedName

data class AccountUpdateEvent(@SerializedName("m") val eventReason: String,
                              @SerializedName("B") val balances: List<BalanceInfo>,
                              @SerializedName("P") val positions: List<PositionInfo>)
