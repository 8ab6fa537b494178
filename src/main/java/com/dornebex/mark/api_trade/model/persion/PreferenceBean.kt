/*
 * Pairs a mutable list of Scale entries with a read-only Summary list.
 */
package com.dornebex.mark.api_trade.model.persion

data class PreferenceBean(
    val scales: ArrayList<Scale>,
    val summary: List<Summary>
)
