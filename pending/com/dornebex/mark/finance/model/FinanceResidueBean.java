/*
 * Response type whose data holds a symbol with underlying_px and ask and bid price and quantity
 * strings, read and written through plain accessors.
 */
package com.dornebex.mark.finance.model;

import app.lib.net.BaseResponse;

import java.io.Serializable;

public class FinanceResidueBean extends BaseResponse {

    public DataBean data;

    /**
     * Serializable, unlike the enclosing response, so the data part alone can go through Java
     * serialization. All six values are kept as strings with no parsing or defaults here.
     */
    public static class DataBean implements Serializable {

        /**
         * Unlike FinanceHoldBean.getBTC, no getter here substitutes a value for a null or empty
         * field.
         */
        public String symbol;
        public String underlying_px;
        public String ask_px;
        public String ask_qty;
        public String bid_px;
        public String bid_qty;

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
    }
}
