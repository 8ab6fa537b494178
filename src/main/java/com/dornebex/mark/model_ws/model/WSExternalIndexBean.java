/*
 * Message from the external_index channel. DataBean holds the combined index price for a currency,
 * its quote changes by period, and a list of per-exchange source prices with their weights. Prices
 * and weights stay strings, so digits arrive unchanged and any arithmetic is left to callers.
 */
package com.dornebex.mark.model_ws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {
 * 	"channel": "external_index",
 * 	"data": {
 * 		"currency": "BTC_USD",
 * 		"index_price": "35233.13",
 * 		"quote_changes":{
 * 			"1d": "-0.123"
 *                },
 * 		"external_info": [
 * 			{
 * 				"exchange": "okex",
 * 				"price": "35118.2",
 * 				"time_ms": 65458,
 * 				"weight": "0.333"
 * 			},
 * 			{
 * 				"exchange": "binance",
 * 				"price": "35356.57",
 * 				"time_ms": 65458,
 * 				"weight": "0.333"
 * 			},
 * 			{

 * 				"exchange": "bybit",
 * 				"price": "35224.63",
 * 				"time_ms": 65458,
 * 				"weight": "0.333"
 * 			}
 *        ]
 *    },
 * 	"timestamp": 1684994205640
 * }
 */
public class WSExternalIndexBean extends WSBaseReceivedBean {
    /**
     * Null when the message has no data object; the getters below do not guard against that.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Payload object found under the data key.
     */
    public static class DataBean {
        /**
         * currency : BTC_USD
         * index_price : 35233.13
         * quote_changes : {"1d":"-0.123"}
         * external_info : [{"exchange":"okex","price":"35118.2","time_ms":65458,"weight":"0.333"},{"exchange":"binance","price":"35356.57","time_ms":65458,"weight":"0.333"},{"exchange":"bybit","price":"35224.63","time_ms":65458,"weight":"0.333"}]
         */

        private String currency;
        /**
         * Combined index price, as a decimal string as received.
         */
        private String index_price;
        /**
         * Change figures keyed by period; only the 1d key is mapped.
         */
        private QuoteChangesBean quote_changes;
        /**
         * One entry per source exchange; null when the key is absent.
         */
        private List<ExternalInfoBean> external_info;

        public String getCurrency() {
            return currency;
        }

        public String getIndex_price() {
            return index_price;
        }

        public QuoteChangesBean getQuote_changes() {
            return quote_changes;
        }

        public List<ExternalInfoBean> getExternal_info() {
            return external_info;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setIndex_price(String index_price) {
            this.index_price = index_price;
        }

        public void setQuote_changes(QuoteChangesBean quote_changes) {
            this.quote_changes = quote_changes;
        }

        public void setExternal_info(List<ExternalInfoBean> external_info) {
            this.external_info = external_info;
        }

        /**
         * Wraps the change map; its one key begins with a digit, so it cannot be a Java field name
         * and is mapped through Gson's SerializedName annotation.
         */
        public static class QuoteChangesBean {
            /**
             * 1d : -0.123
             */
            @SerializedName("1d")
            private String _$1d;

            /**
             * Returns the 1d change as a string, such as -0.123 in the sample, or null if absent.
             */
            public String get_$1d() {
                return _$1d;
            }

            public void set_$1d(String _$1d) {
                this._$1d = _$1d;
            }
        }

        /**
         * One source's quote: exchange name, price, time_ms and weight.
         */
        public static class ExternalInfoBean {
            /**
             * exchange : okex
             * price : 35118.2
             * time_ms : 65458
             * weight : 0.333
             */

            private String exchange;
            private String price;
            /**
             * A primitive long, so it reads 0 when the key is absent.
             */
            private long time_ms;
            /**
             * Weight as a decimal string; the sample gives three sources at 0.333 each.
             */
            private String weight;

            public String getExchange() {
                return exchange;
            }

            public String getPrice() {
                return price;
            }

            public long getTime_ms() {
                return time_ms;
            }

            public String getWeight() {
                return weight;
            }

            public void setExchange(String exchange) {
                this.exchange = exchange;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setTime_ms(long time_ms) {
                this.time_ms = time_ms;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
