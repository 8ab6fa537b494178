package com.dornebex.mark.api_trade.model

/**
 * One entry of a symbol's "filters" in the exchange info: its filterType tells which of the
 * limits it carries (PRICE_FILTER: prices and tick, LOT_SIZE and MARKET_LOT_SIZE: quantities and
 * step, NOTIONAL: order value and average-price minutes).
 */
data class BNExchangeInfoSymbolFilter(
    var filterType: String = "",
    var minPrice: String? = null,
    var maxPrice: String? = null,
    var tickSize: String? = null,
    var minQty: String? = null,
    var maxQty: String? = null,
    var stepSize: String? = null,
    var minNotional: String? = null,
    var maxNotional: String? = null,
    var avgPriceMins: Int? = null
)
