/*
 * Holds a read-only list of insight entries as its only field.
 */
package com.dornebex.mark.model_invest.model

data class FundMarketInsightDataBean(
    val content: List<FundMarketInsightBean>
)
