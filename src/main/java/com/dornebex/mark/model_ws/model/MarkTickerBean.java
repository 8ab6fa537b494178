package com.dornebex.mark.model_ws.model;

import java.util.List;

/**
 * {
 *     "data": [
 *         {
 *             "symbol": "ETHUSDT",
 *             "price": "0.31605000"
 *         },
 *         {
 *             "symbol": "BTCUSDT",
 *             "price": "0.01232000"
 *         },
 *         {
 *             "symbol": "BNBUSDT",
 *             "price": "0.88670000"
 *         }
 *     ],
 *     "event": "bn_ticker_price",
 *     "ts": "1698671845"
 * }
 *
 */

public class MarkTickerBean extends WSBaseBean{
    /**
     * One entry per symbol, in the order the server sent them.
     */
    public List<BinanceTickerBean> data;
}
