/*
 * Wraps a public data field holding an order payback object and a list of redemption items, both
 * returned as stored.
 */
package com.dornebex.mark.model_calbetia.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class TDRedeemOrderListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        private FixedOrderPaybackBean order_payback;
        /**
         * The getter returns this same list, so callers see null when it is unset, and any change
         * they make to the list affects this bean.
         */
        private List<TDRedeemOrderItemBean> redeem_orders;

        public FixedOrderPaybackBean getOrder_payback() {
            return order_payback;
        }

        public void setOrder_payback(FixedOrderPaybackBean order_payback) {
            this.order_payback = order_payback;
        }

        public List<TDRedeemOrderItemBean> getRedeem_orders() {
            return redeem_orders;
        }

        public void setRedeem_orders(List<TDRedeemOrderItemBean> redeem_orders) {
            this.redeem_orders = redeem_orders;
        }
    }
}
