/*
 * Holds a response whose data is a single quote: ask and bid prices with their quantities, a
 * symbol and an underlying price, all as strings.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;

public class ProductResidueBean extends BaseBean {

    /**
     * code : 0
     * message :
     * data : {"ask_px":"49.87","ask_qty":"19.29000000","bid_px":"49.76","bid_qty":"2.00000000","symbol":"PYN18-2.0","underlying_px":"49.65"}
     */

    public DataBean data;

    /**
     * Static and Serializable, so it can be created without an outer instance and put into a
     * Bundle or Intent on its own, apart from the response wrapper.
     */
    public static class DataBean implements Serializable{
        /**
         * ask_px : 49.87
         * ask_qty : 19.29000000
         * bid_px : 49.76
         * bid_qty : 2.00000000
         * symbol : PYN18-2.0
         * underlying_px : 49.65
         */

        private String ask_px;
        /**
         * Quantities and prices stay strings, keeping all eight decimals of a value like
         * 19.29000000; parse them before comparing, since as text 2.00000000 sorts above
         * 19.29000000.
         */
        private String ask_qty;
        private String bid_px;
        private String bid_qty;
        private String symbol;
        private String underlying_px;

        public String getAsk_px() {
            return ask_px;
        }

        public void setAsk_px(String ask_px) {
            this.ask_px = ask_px;
        }

        public String getAsk_qty() {
            return ask_qty;
        }

        public void setAsk_qty(String ask_qty) {
            this.ask_qty = ask_qty;
        }

        public String getBid_px() {
            return bid_px;
        }

        public void setBid_px(String bid_px) {
            this.bid_px = bid_px;
        }

        public String getBid_qty() {
            return bid_qty;
        }

        public void setBid_qty(String bid_qty) {
            this.bid_qty = bid_qty;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getUnderlying_px() {
            return underlying_px;
        }

        public void setUnderlying_px(String underlying_px) {
            this.underlying_px = underlying_px;
        }
    }
}
