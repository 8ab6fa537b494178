/*
 * Holds a reinvest record detail response: data pairs the record's summary, a
 * ReinvestRecordItemBean, with the list of orders related to it. Each related order carries a
 * striking price and product name as strings and its three times as longs.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class ReinvestRecordDetailBean extends BaseBean {

    public DataBean data;

    /**
     * Static, so it can be created without an outer instance. info and orders stay null until set,
     * and the getter returns the stored list itself rather than a copy.
     */
    public static class DataBean {
        private ReinvestRecordItemBean info;
        private List<RelatedOrderBean> orders;

        public ReinvestRecordItemBean getInfo() {
            return info;
        }

        public void setInfo(ReinvestRecordItemBean info) {
            this.info = info;
        }

        public List<RelatedOrderBean> getOrders() {
            return orders;
        }

        public void setOrders(List<RelatedOrderBean> orders) {
            this.orders = orders;
        }
    }

    /**
     * Also static, so it can be created without an outer instance; it also holds an order_id that
     * the sample above does not show.
     */
    public static class RelatedOrderBean {
        /**
         * striking_price : 0.135595092
         * create_time : 1568941771
         * finish_time : 1569123600
         * reinvest_status : Expired
         * reinvest_time : 1569200513
         * product_name : BTC NO CAP CALL DN 3.0 29SEP19
         */

        private String striking_price;
        /**
         * The three times are longs. In the sample, create_time 1568941771 comes before
         * finish_time 1569123600, which comes before reinvest_time 1569200513, though nothing here
         * checks that order.
         */
        private long create_time;
        private long finish_time;
        private String reinvest_status;
        private long reinvest_time;
        private String product_name;
        private String order_id;

        public String getStriking_price() {
            return striking_price;
        }

        public void setStriking_price(String striking_price) {
            this.striking_price = striking_price;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(long finish_time) {
            this.finish_time = finish_time;
        }

        public String getReinvest_status() {
            return reinvest_status;
        }

        public void setReinvest_status(String reinvest_status) {
            this.reinvest_status = reinvest_status;
        }

        public long getReinvest_time() {
            return reinvest_time;
        }

        public void setReinvest_time(long reinvest_time) {
            this.reinvest_time = reinvest_time;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
