/*
 * Response model that extends BaseBean with a public data field; its DataBean carries a list of
 * LoanAgreementBean items and a total count through plain getters and setters.
 */
package com.dornebex.mark.api_calbetia.model;

import com.dornebex.frame.BaseBean;

public class LoanAgreementListBean extends BaseBean{

    public DataBean data;

    public static class DataBean {

        /**
         * items stays null and total stays 0 until their setters run; the two are set separately,
         * so total need not equal items.size().
         */
        private java.util.List<LoanAgreementBean> items;
        private int total;

        public java.util.List<LoanAgreementBean> getItems() {
            return items;
        }

        public int getTotal() {
            return total;
        }

        public void setItems(java.util.List<LoanAgreementBean> items) {
            this.items = items;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
