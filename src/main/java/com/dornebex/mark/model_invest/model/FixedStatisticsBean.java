/*
 * BaseBean response whose nested DataBean holds four string values: the last and next settle
 * times, the total invested amount and the total order count.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

public class FixedStatisticsBean extends BaseBean {
    public DataBean data;
    public static class  DataBean{
        /**
         * Unlike the long timestamps in FeaturedStatisticsBean, these settle times are strings, so
         * an absent value is null rather than 0. Any parsing into a time is left to the caller.
         */
        private String last_settle_time;
        private String next_settle_time;
        private String total_investment_amount;
        private String total_orders;

        public String getLast_settle_time() {
            return last_settle_time;
        }

        public String getNext_settle_time() {
            return next_settle_time;
        }

        public String getTotal_investment_amount() {
            return total_investment_amount;
        }

        public String getTotal_orders() {
            return total_orders;
        }

        public void setLast_settle_time(String last_settle_time) {
            this.last_settle_time = last_settle_time;
        }

        public void setNext_settle_time(String next_settle_time) {
            this.next_settle_time = next_settle_time;
        }

        public void setTotal_investment_amount(String total_investment_amount) {
            this.total_investment_amount = total_investment_amount;
        }

        public void setTotal_orders(String total_orders) {
            this.total_orders = total_orders;
        }
    }
}
