/*
 * Wraps a product list response: BaseBean plus a data payload holding TDProductItemBean items and
 * a total count.
 */
package com.dornebex.mark.model_calbetia.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class TDProductListBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        private List<TDProductItemBean> items;
        /**
         * Set separately and not derived from items.size().
         */
        private int total;

        public List<TDProductItemBean> getItems() {
            return items;
        }

        public int getTotal() {
            return total;
        }

        public void setItems(List<TDProductItemBean> items) {
            this.items = items;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
