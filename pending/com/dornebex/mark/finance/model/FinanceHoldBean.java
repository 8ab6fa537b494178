/*
 * Response whose data holds a BTC amount string, a next_time value, the last FinanceItemBean and a
 * purchased flag, exposed through plain accessors.
 */
package com.dornebex.mark.finance.model;

import app.lib.net.BaseResponse;

import android.text.TextUtils;

public class FinanceHoldBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {

        public String BTC;
        public long next_time;
        public FinanceItemBean last;
        public boolean purchased;

        /**
         * Falls back to "0.0" when BTC is null or empty, so callers always get a non-empty string
         * while the field keeps the raw value.
         */
        public String getBTC() {
            if (TextUtils.isEmpty(BTC)) {
                return "0.0";
            }
            return BTC;
        }

        public void setBTC(String BTC) {
            this.BTC = BTC;
        }

        public long getNext_time() {
            return next_time;
        }

        public void setNext_time(long next_time) {
            this.next_time = next_time;
        }

        public FinanceItemBean getLast() {
            return last;
        }

        public void setLast(FinanceItemBean last) {
            this.last = last;
        }

        public boolean isPurchased() {
            return purchased;
        }

        public void setPurchased(boolean purchased) {
            this.purchased = purchased;
        }
    }
}
