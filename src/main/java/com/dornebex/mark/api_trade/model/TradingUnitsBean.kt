/*
 * Gson-mapped pair of LeadItem lists, read from the JSON keys copy_items and lead_items.
 */
package com.dornebex.mark.api_trade.model

import com.google.gson.annotations.SerializedName

data class TradingUnitsBean(
    @SerializedName("copy_items")
    val copy_items: ArrayList<LeadItem>,
    @SerializedName("lead_items")
    val lead_items: ArrayList<LeadItem>,
)
