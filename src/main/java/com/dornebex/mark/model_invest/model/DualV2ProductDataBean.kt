/*
 * Holds a list of DualProductV2 together with an expiry date, a tenor and a list URL.
 */
package com.dornebex.mark.model_invest.model

data class DualV2ProductDataBean(
    val expiry_date: Long,
    val products: List<DualProductV2>,
    val tenor: String,
    val product_list_url: String
)
