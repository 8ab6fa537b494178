/*
 * Message from the index_price channel, with the index name and price under data and a helper that
 * extracts the base currency from the name.
 */
package com.dornebex.mark.model_ws.model;

import android.text.TextUtils;

/**
 * {
 * 	"channel": "index_price",
 * 	"data": {
 * 		"index_name": "BTC_USD",
 * 		"index_price": "34199.2266"
 *        },
 * 	"timestamp": 1684994205640
 * }
 *
 * {"channel":"index_price","data":{"index_name":"BTCUSDT","index_price":"25583.0100"},"timestamp":1688872277005}
 */
public class WSIndexBean extends WSBaseReceivedBean {

    public DataBean data;

    /**
     * Splits index_name on underscores: BTC_USD gives BTC and USD_BTC gives BTC. A name with no
     * underscore, such as BTCUSDT, comes back whole, and three or more parts return the first.
     * Null data or an empty name gives an empty string.
     */
    public String getBaseCurrency() {
        if (data == null) {
            return "";
        }
        if (TextUtils.isEmpty(data.index_name)) {
            return "";
        }
        String[] indexDetail = data.index_name.split("_");
        if (indexDetail.length == 2 && indexDetail[0].equals("USD")) {
            return indexDetail[1];
        }
        return indexDetail[0];
    }

    public static class DataBean {
        /**
         * index_name : BTC_USD
         * index_price : 34199.2266
         * "index_name": "BTCUSDT",
         */

        private String index_name;
        private String index_price;

        public String getIndex_name() {
            return index_name;
        }

        public String getIndex_price() {
            return index_price;
        }

        public void setIndex_name(String index_name) {
            this.index_name = index_name;
        }

        public void setIndex_price(String index_price) {
            this.index_price = index_price;
        }
    }
}
