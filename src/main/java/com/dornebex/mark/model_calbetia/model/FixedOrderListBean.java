package com.dornebex.mark.model_calbetia.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

/** The backend's answer to the fixed-product order list (fixed-income/api/v2/orders): one page of orders. */
public class FixedOrderListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        private List<FixedOrderItemBean> items;

        public List<FixedOrderItemBean> getItems() {
            return items;
        }
    }
}
