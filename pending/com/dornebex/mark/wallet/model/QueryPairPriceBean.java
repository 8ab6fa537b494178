/*
 * Response bean extending BaseBean whose nested DataBean carries one price result for a pair: a
 * price_id, base and quote quantities and a value kept as strings, plus two long timing fields.
 * Each getter and setter only reads or writes the public field of the same name, so the field and
 * accessor views never diverge.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

public class QueryPairPriceBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * count_down and expire_time are primitive longs, so each reads 0 when never set, and a
         * zero cannot be told apart from a missing value.
         */
        public long count_down;
        public long expire_time;
        public String pair;
        public String price_id;
        /**
         * Quantities stay as strings, keeping the decimal text exactly as received with no
         * floating-point rounding.
         */
        public String qty_base;
        public String qty_quote;
        public String value;

        public long getCount_down() {
            return count_down;
        }

        public void setCount_down(long count_down) {
            this.count_down = count_down;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
