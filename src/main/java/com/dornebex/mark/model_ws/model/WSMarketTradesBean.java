package com.dornebex.mark.model_ws.model;

import java.util.List;

/**
 *  {
 * 	"channel": "market_trade",
 * 	"data": [
 * 		{
 * 			"trade_id": 251213,
 * 			    "instrument_id": "BTCUSDT",
 *                        "price": "9447.0002",
 *                        "qty": "95.63",
 *                        "side": "BUY",
 *                        "created_at": 1688013547191
 *    ]
 * }
 */
public class WSMarketTradesBean extends WSBaseReceivedBean{
    public List<MarketTradeItemBean> data;
}
