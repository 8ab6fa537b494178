/*
 * Keeps a fixed table of REST endpoints, each pairing an HTTP verb with a path under /api/v5 and
 * no host, so callers refer to an endpoint by property name instead of repeating the strings.
 * Every property uses a lazy delegate, so its bean is built on first read and then reused.
 * Kotlin's default lazy mode synchronizes that first build across threads. The table holds no
 * request parameters and no mutable state.
 */
package com.dornebex.mark.api_trade

import com.dornebex.mark.api_trade.model.ok_broker.OKBrokerAPIBean

object OKBrokerApiParams {

// 账户信息
val getBrokerAccountSettings by lazy { OKBrokerAPIBean("GET", "/api/v5/account/config") }
val setBrokerAccountPositionMode by lazy { OKBrokerAPIBean("POST", "/api/v5/account/set-position-mode") }
    //资产
val excuteTransfer by lazy { OKBrokerAPIBean("POST", "/api/v5/asset/transfer") }
val excuteTransferOrders by lazy { OKBrokerAPIBean("GET", "/api/v5/asset/bills") }
val getAssetBalance by lazy { OKBrokerAPIBean("GET", "/api/v5/asset/balances") }
val getAssetCurrencyList by lazy { OKBrokerAPIBean("GET", "/api/v5/asset/currencies") }
/**
 * The property name and its path (account/max-withdrawal) describe different things, so go by the
 * path when changing either.
 */
val getAccountMaxBalance by lazy { OKBrokerAPIBean("GET", "/api/v5/account/max-withdrawal") }
val getAccountBalance by lazy { OKBrokerAPIBean("GET", "/api/v5/account/balance") }

val getInstruments by lazy { OKBrokerAPIBean("GET", "/api/v5/public/instruments") }
val getDepths by lazy { OKBrokerAPIBean("GET", "/api/v5/market/books") }
/**
 * placeOrder and getOrderInfo share the path /api/v5/trade/order and differ only in verb, so both
 * fields must travel together; matching on the path alone would confuse them.
 */
val placeOrder by lazy { OKBrokerAPIBean("POST", "/api/v5/trade/order") }
val getFundRate by lazy { OKBrokerAPIBean("GET", "/api/v5/public/funding-rate") }
val getTradeFee by lazy { OKBrokerAPIBean("GET", "/api/v5/account/trade-fee") }
val getLeverage by lazy { OKBrokerAPIBean("GET", "/api/v5/account/leverage-info") }
val setLeverage by lazy { OKBrokerAPIBean("POST", "/api/v5/account/set-leverage") }
val getLimit by lazy { OKBrokerAPIBean("GET", "/api/v5/account/max-size") }
val getAvailable by lazy { OKBrokerAPIBean("GET", "/api/v5/account/max-avail-size") }
val getPriceLimit by lazy { OKBrokerAPIBean("GET", "/api/v5/public/price-limit") }
val getLeverageInfo by lazy { OKBrokerAPIBean("GET", "/api/v5/public/position-tiers") }

val getOpenOrder by lazy { OKBrokerAPIBean("GET", "/api/v5/trade/orders-pending") }
val getAlgoOpenOrder by lazy { OKBrokerAPIBean("GET", "/api/v5/trade/orders-algo-pending") }
val getAccountBills3 by lazy { OKBrokerAPIBean("GET", "/api/v5/account/bills-archive") }

val getHistoryOrder by lazy { OKBrokerAPIBean("GET", "/api/v5/trade/orders-history") }
val getAlgoHistorynOrder by lazy { OKBrokerAPIBean("GET", "/api/v5/trade/orders-algo-history") }

val getOrderInfo by lazy { OKBrokerAPIBean("GET", "/api/v5/trade/order") }
val getAlgoOrderInfo by lazy { OKBrokerAPIBean("GET", "/api/v5/trade/order-algo") }
/**
 * This has the same path as getAlgoOrderInfo and is told apart only by POST versus GET.
 */
val algoOrder by lazy { OKBrokerAPIBean("POST", "/api/v5/trade/order-algo") }
val modifyAlgoOrder by lazy { OKBrokerAPIBean("POST", "/api/v5/trade/amend-algos") }

val getDealList by lazy { OKBrokerAPIBean("GET", "/api/v5/trade/fills") }

val cancelOrder by lazy { OKBrokerAPIBean("POST", "/api/v5/trade/cancel-order") }
val cancelAlgoOrder by lazy { OKBrokerAPIBean("POST", "/api/v5/trade/cancel-algos") }

val modifyOrder by lazy { OKBrokerAPIBean("POST", "/api/v5/trade/amend-order") }

val getPositions by lazy { OKBrokerAPIBean("GET", "/api/v5/account/positions") }

val closePosition by lazy { OKBrokerAPIBean("POST", "/api/v5/trade/close-position") }
val adjustMargin by lazy { OKBrokerAPIBean("POST", "/api/v5/account/position/margin-balance") }

val getKLineData by lazy { OKBrokerAPIBean("GET", "/api/v5/market/candles") }
val getHistoryKLineData by lazy { OKBrokerAPIBean("GET", "/api/v5/market/history-candles") }


/**
 * The connection check is a plain GET on the public market trades path rather than a dedicated
 * endpoint.
 */
val checkConnection by lazy { OKBrokerAPIBean("GET", "/api/v5/market/trades") }

/**
 * Like every entry, this path has no query string, so any filters must be added by the caller when
 * the request is built.
 */
val getTickers by lazy { OKBrokerAPIBean("GET", "/api/v5/market/tickers") }

}
