/*
 * Holds a list of PriceAlertCurrency entries as its only field.
 */
package com.dornebex.mark.model_trade.model

data class PriceAlertListBean(
    val list: List<PriceAlertCurrency>
)
