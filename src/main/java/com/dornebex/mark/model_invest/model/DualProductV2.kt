/*
 * Immutable record of one dual product: yields, prices and rates are held as strings, expiry_date
 * is a Long, and tags may be null.
 */
package com.dornebex.mark.model_invest.model

data class DualProductV2(
    val annualized_yield: String,
    val base_currency: String,
    val dcp_type: Int,
    val expiry_date: Long,
    val index_price: String,
    val link_price: String,
    val option_currency: String,
    val orig_annualized_yield: String,
    val orig_yield_rate: String,
    val risk_level: Int,
    val tags: List<Any>?,
    val tracking_source: String,
    val product_detail_ulr: String,
    val vendor_id: Int,
    val yield_rate: String
)
