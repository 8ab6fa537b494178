/*
 * Holds a price-quote response: the data object carries one quoted pair with its side, value, base
 * and quote quantities, timing values and a list of rival prices by channel. The only logic is in
 * getBaseCurrency and getQuotaCurrency. They work out which of two caller-supplied codes is the
 * base and which is the quote by matching the codes' concatenation, in either order, against pair.
 * Everything else is plain accessors.
 */
package com.dornebex.mark.api_trade.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class QueryPairPriceBean extends BaseBean {
    public DataBean data;

    /**
     * Amounts and prices are kept as strings, so any arithmetic on them is left to callers.
     */
    public  static class DataBean {
        private long expire_time;
        private long count_down;
        private String pair;
        private String price_id;
        private String side;
        private String value;
        private String qty_base;
        private String qty_quote;
        private List<RivalPriceList> rival_price_list;
        /**
         * Boxed, so the getter returns null when the field was never set, and unboxing that result
         * into a boolean would throw.
         */
        private Boolean settle_in_24_hour;

        /**
         * Returns whichever argument comes first in pair. Example: pair "BTCUSDT" with arguments
         * ("USDT", "BTC") fails the first test ("USDTBTC"), passes the second ("BTCUSDT") and
         * returns "BTC". Any empty input, or a pair matching neither order, gives an empty string
         * rather than null.
         */
        public String getBaseCurrency(String preCurrencyA, String currnecyB) {
            if (TextUtils.isEmpty(preCurrencyA) || TextUtils.isEmpty(currnecyB)
                    || TextUtils.isEmpty(pair))
                return "";

            if (pair.equals(preCurrencyA + currnecyB)) {
                return preCurrencyA;
            } else if (pair.equals(currnecyB + preCurrencyA)) {
                return currnecyB;
            } else {
                return "";
            }
        }

        /**
         * Mirror of getBaseCurrency: it runs the same two tests but returns the argument that
         * comes second in pair, so the same example yields "USDT".
         */
        public String getQuotaCurrency(String preCurrencyA, String currnecyB) {
            if (TextUtils.isEmpty(preCurrencyA) || TextUtils.isEmpty(currnecyB)
                    || TextUtils.isEmpty(pair))
                return "";

            if (pair.equals(preCurrencyA + currnecyB)) {
                return currnecyB;
            } else if (pair.equals(currnecyB + preCurrencyA)) {
                return preCurrencyA;
            } else {
                return "";
            }
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public long getCount_down() {
            return count_down;
        }

        public void setCount_down(long count_down) {
            this.count_down = count_down;
        }

        public String getPair() {
            return pair;
        }

        public void setPair(String pair) {
            this.pair = pair;
        }

        public String getPrice_id() {
            return price_id;
        }

        public void setPrice_id(String price_id) {
            this.price_id = price_id;
        }

        public String getSide() {
            return side;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getQty_base() {
            return qty_base;
        }

        public void setQty_base(String qty_base) {
            this.qty_base = qty_base;
        }

        public String getQty_quote() {
            return qty_quote;
        }

        public void setQty_quote(String qty_quote) {
            this.qty_quote = qty_quote;
        }


        public List<RivalPriceList> getRival_price_list() {
            return rival_price_list;
        }

        public void setRival_price_list(List<RivalPriceList> rival_price_list) {
            this.rival_price_list = rival_price_list;
        }

        public Boolean getSettle_in_24_hour() {
            return settle_in_24_hour;
        }

        public void setSettle_in_24_hour(Boolean settle_in_24_hour) {
            this.settle_in_24_hour = settle_in_24_hour;
        }
    }


    /**
     * One entry of rival_price_list: an integer channel and its price as a string.
     */
    public  static class RivalPriceList {
        private int channel;
        private String price;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
