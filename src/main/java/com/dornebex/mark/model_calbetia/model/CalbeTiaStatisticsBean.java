/*
 * Carries a public data field whose nested DataBean holds six string statistics: holding order
 * count, last and next settle times, total assets, total profits and yesterday's profits. Only the
 * holding order count getter applies a default; the rest return their fields unchanged, null
 * included.
 */
package com.dornebex.mark.model_calbetia.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

public class CalbeTiaStatisticsBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        private String holding_order_count;
        /**
         * Settle times are stored as plain text with no format or time zone applied here.
         */
        private String last_settle_at;
        private String next_settle_at;
        private String total_assets;
        private String total_profits;
        private String yesterday_profits;

        public String getHolding_order_count() {
            // TextUtils.isEmpty is true for both null and "", so either yields "0"; a set value
            // such as "5" passes through, which lets callers parse the count without a null check.
            return TextUtils.isEmpty(holding_order_count) ? "0":holding_order_count;
        }

        public void setHolding_order_count(String holding_order_count) {
            this.holding_order_count = holding_order_count;
        }

        public String getLast_settle_at() {
            return last_settle_at;
        }

        public void setLast_settle_at(String last_settle_at) {
            this.last_settle_at = last_settle_at;
        }

        public String getNext_settle_at() {
            return next_settle_at;
        }

        public void setNext_settle_at(String next_settle_at) {
            this.next_settle_at = next_settle_at;
        }

        public String getTotal_assets() {
            return total_assets;
        }

        public void setTotal_assets(String total_assets) {
            this.total_assets = total_assets;
        }

        public String getTotal_profits() {
            return total_profits;
        }

        public void setTotal_profits(String total_profits) {
            this.total_profits = total_profits;
        }

        public String getYesterday_profits() {
            return yesterday_profits;
        }

        public void setYesterday_profits(String yesterday_profits) {
            this.yesterday_profits = yesterday_profits;
        }
    }
}
