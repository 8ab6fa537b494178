/*
 * Groups a list of CountData entries under a single symbol string.
 */
package com.dornebex.mark.api_trade.model.persion

data class CountVolumes(
    val list: ArrayList<CountData>,
    val symbol: String,
)
