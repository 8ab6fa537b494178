/*
 * Holds one shared descriptor per Binance spot REST endpoint, each pairing an HTTP method with a
 * path relative to the API host. Every descriptor is built on first read and then reused.
 */
package com.dornebex.mark.api_trade

import com.dornebex.mark.api_trade.model.bn_link.BinanceAPIBean

object BinanceSpotApiParams {
    /**
     * With the default mode of by lazy, the constructor runs once, under a lock, so readers on any
     * thread get the same instance.
     */
    val getServerTimeApi by lazy { BinanceAPIBean("GET", "/api/v3/time") }
    val getAccountInfoApi by lazy { BinanceAPIBean("GET", "/api/v3/account") }
    val getExchangeInfoApi by lazy { BinanceAPIBean("GET", "/api/v3/exchangeInfo") }
    val get24HTickersApi by lazy { BinanceAPIBean("GET", "/api/v3/ticker/24hr") }
    val getKLineDataApi by lazy { BinanceAPIBean("GET", "/api/v3/klines") }
    val getLastPriceApi by lazy { BinanceAPIBean("GET", "/api/v3/ticker/price") }

    val createOrderApi by lazy { BinanceAPIBean("POST", "/api/v3/order") }
    val editOrderApi by lazy { BinanceAPIBean("POST", "/api/v3/order/cancelReplace") }
    val cancelOrderApi by lazy { BinanceAPIBean("DELETE", "/api/v3/order") }
    val openOrdersApi by lazy { BinanceAPIBean("GET", "/api/v3/openOrders") }
    val allOrdersApi by lazy { BinanceAPIBean("GET", "/api/v3/allOrders") }
    val myTradesApi by lazy { BinanceAPIBean("GET", "/api/v3/myTrades") }

    val createListenKeyApi by lazy { BinanceAPIBean("POST", "/api/v3/userDataStream") }
    /**
     * This is the only path here under /sapi rather than /api.
     */
    val getPortfolioAssetIndexPriceApi by lazy { BinanceAPIBean("GET", "/sapi/v1/portfolio/asset-index-price") }
}
