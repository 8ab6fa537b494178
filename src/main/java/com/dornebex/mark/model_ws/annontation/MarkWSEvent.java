/*
 * Source-retained string constants for event names carried in market websocket messages, covering
 * ticker prices, index stats, orders, exchange transactions and grid updates.
 */
package com.dornebex.mark.model_ws.annontation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MarkWSEvent {
    /**
     * Matches the event value in the ticker sample that MarkTickerBean documents.
     */
    String BINANCE_TICKER = "bn_ticker_price";

    String BINANCE_INDEX_PRICE = "binance:stat";

    String BINANCE_LIMIT_ORDER = "binance:order";

    String BN_TRANSACTION = "binance:transaction";
    String OK_TRANSACTION = "okx:transaction";

    String GRID_PLAN = "grid_plan";
    String GRID_ORDERBOOK = "grid_orderbook";
    String LIMIT_ORDER = "limit_order_update";
}
