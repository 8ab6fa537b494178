/*
 * String constants for websocket event types. The Java names differ from the values; for example,
 * MINI_TICKER holds "24hrMiniTicker" and SPOT_OPEN_ORDER holds "executionReport", so compare
 * incoming text against the value, not the constant's name.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BinanceWSEventType
{
    String MINI_TICKER = "24hrMiniTicker";
    String TICKER = "24hrTicker";
    String BEST_BOOK_TICKER = "bookTicker";
    String K_LINE = "kline";
    String CONTINUOUS_K_LINE = "continuous_kline";
    String DEPTH = "depthUpdate";
    String SPOT_OPEN_ORDER = "executionReport";
    String MARK_PRICE = "markPriceUpdate";
    String U_FUTURE_ACCOUNT = "ACCOUNT_UPDATE";
    String U_FUTURE_ORDER_TRADE_UPDATE = "ORDER_TRADE_UPDATE";
}
