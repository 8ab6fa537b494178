/*
 * Pairs an item string with a list of currency strings.
 */
package com.dornebex.mark.model_trade.model

data class DcaSetItemBean(
    val currency: List<String>,
    val item: String
)
