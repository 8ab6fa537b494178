/*
 * Common envelope fields of received websocket messages: the channel name and a time that may
 * arrive as either timestamp or ts.
 */
package com.dornebex.mark.model_ws.model;

/**
 * websocket data received
 *
 *
 * {
 * 	"channel": "index_price",
 * 	"data": {
 * 		"index_name": "BTC_USD",
 * 		"index_price": "34199.2266"
 *        },
 * 	"timestamp": 1684994205640
 * }
 *
 * {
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
public class WSBaseReceivedBean extends WSBaseBean{
    private String channel;
    private long timestamp;
    private long ts;

    public String getChannel() {
        return channel;
    }

    /**
     * Prefers timestamp and falls back to ts when timestamp is 0, so a payload with no timestamp
     * and ts 5 yields 5; with neither key both fields are 0, and 0 is returned.
     */
    public long getTimestamp() {
        if(timestamp == 0){
            return ts;
        }
        return timestamp;
    }

    public long getTs() {
        return ts;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }


}
