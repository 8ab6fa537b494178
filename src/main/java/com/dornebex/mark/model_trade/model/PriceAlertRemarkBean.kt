/*
 * Holds Remark items in a mutable ArrayList, so the list itself can change in place.
 */
package com.dornebex.mark.model_trade.model

data class PriceAlertRemarkBean(
    val remarks: ArrayList<Remark>
)
