/*
 * Lower-case websocket channel names. The public market-data channels are listed first, followed
 * by the private account, order, position and algo-order channels.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OKBrokerWSChannel
{
    //公共
    String TICKER = "tickers";
    String DEPTH = "books";
    String FUNDING_RATE = "funding-rate";
    String MARK_PRICE = "mark-price";
    String INDEX = "index-tickers";

    //私有
    String ACCOUNT = "account";
    String ORDERS = "orders";
    String POSITIONS = "positions";
    String ALGO_ORDERS = "orders-algo";
}
