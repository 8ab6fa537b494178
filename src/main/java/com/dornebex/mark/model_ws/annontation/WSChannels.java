package com.dornebex.mark.model_ws.annontation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * websocket channels
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WSChannels {
    /**
     * market price
     */
    String EXTERNAL_INDEX = "external_index";

    /**
     * option standard price
     */
    String MARK_PRICE = "mark_price";

    /**
     * forward future and option underlying price
     */
    String INDEX_PRICE = "index_price";

    /**
     * trade best ask/bid price
     */
    String TICKER = "ticker";

    /**
     * trade deal record
     */
    String TRADE = "trade";

    /**
     * order book depth (percent5)
     */
    String DEPTH = "depth_percent5";

    /**
     * order book limited order book depth 1 level and unlimited price level
     */
    String ORDER_BOOK = "order_book.{group}.{depth}";

    /**
     * k line
     */
    String K_LINE = "kline.{resolution}";


    /**
     * 行情 k 线 （增量）
     */
    String PURE_K_LINE = "kline";

    /**
     * 行情 深度
     */
    String PURE_ORDER_BOOK = "order_book";


    /**
     * order book with 1 level of depth
     */
    String DEPTH1 = "depth1";

    /**
     * 账户变动
     */
    String ACCOUNT = "account";

    /**
     * 订单变动
     */
    String ORDER = "order";

    /**
     * MMP 冻结
     */
    String MMP_FROZEN = "mmp_frozen";

    /**
     * 持仓变动
     */
    String POSITION = "position";

    /**
     * 条件单变动
     */
    String STOP_ORDER = "stop_order";

    /**
     * 大宗交易市场
     */
    String MARKET_TRADE = "market_trade";

    /**
     * 大宗交易
     */
    String USER_TRADE = "user_trade";
}
