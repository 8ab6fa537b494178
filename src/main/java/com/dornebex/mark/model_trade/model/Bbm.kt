/*
 * Immutable holder for an estimate's price and currency, valuation, settlement list, investment,
 * type and detail URL.
 */
package com.dornebex.mark.model_trade.model

data class Bbm (
    val estimate_price: String,
    val estimate_settlement: List<EstimateSettlement>,
    val investment:Investment,
    val detail_url:String,
    val type:String,
    val estimate_price_currency:String,
    val valuation:String
)
