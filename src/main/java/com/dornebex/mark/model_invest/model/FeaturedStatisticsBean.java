/*
 * BaseBean response whose nested DataBean holds an amount and a count kept as strings, plus two
 * timestamps held as longs.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

public class FeaturedStatisticsBean extends BaseBean {
    public DataBean data;
    /**
     * Static nested class, so it can be created without an outer FeaturedStatisticsBean instance.
     * last_time and near_time are primitive longs, so an absent value reads as 0 instead of null.
     */
    public static class  DataBean{
        private String amount;
        private String count;
        private long last_time;
        private long near_time;

        public String getAmount() {
            return amount;
        }

        public String getCount() {
            return count;
        }

        public long getLast_time() {
            return last_time;
        }

        public long getNear_time() {
            return near_time;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setLast_time(long last_time) {
            this.last_time = last_time;
        }

        public void setNear_time(long near_time) {
            this.near_time = near_time;
        }
    }
}
