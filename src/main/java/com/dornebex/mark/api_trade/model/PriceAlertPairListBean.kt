/*
 * Wraps a non-null list of price-alert pairs in a single object.
 */
package com.dornebex.mark.api_trade.model

data class PriceAlertPairListBean(
    val pairs: List<PriceAlertPairBean>
)
