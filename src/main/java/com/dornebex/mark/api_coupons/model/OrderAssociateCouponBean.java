/*
 * Response model tying coupons to an order, with DataBean holding the issue, achieve and used
 * lists plus order_id; two helper methods reduce those lists for display.
 */
package com.dornebex.mark.api_coupons.model;

import com.dornebex.frame.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAssociateCouponBean extends BaseBean {
    public DataBean data;

    /**
     * Builds a fresh list on each call with the issue entries first, then the achieve entries,
     * skipping null lists and keeping duplicates. For example, issue [A] with achieve null gives
     * [A]; it never returns null.
     */
    public List<CouponItemBean> getShowCouponList() {
        List<CouponItemBean> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        if (data.getIssue() != null) {
            list.addAll(data.getIssue());
        }
        if (data.getAchieve() != null) {
            list.addAll(data.getAchieve());
        }
        return list;
    }

    /**
     * Returns only the first entry of the used list, or null when data, the list or its contents
     * are missing; any later entries are ignored.
     */
    public CouponItemBean getUsedCoupon() {
        if (data == null || data.getUsed() == null || data.getUsed().size() == 0) {
            return null;
        }
        return data.getUsed().get(0);
    }

    public static class DataBean {
        private List<CouponItemBean> achieve;
        private List<CouponItemBean> issue;
        private String order_id;
        private List<CouponItemBean> used;

        public List<CouponItemBean> getAchieve() {
            return achieve;
        }

        public List<CouponItemBean> getIssue() {
            return issue;
        }

        public String getOrder_id() {
            return order_id;
        }

        public List<CouponItemBean> getUsed() {
            return used;
        }

        public void setAchieve(List<CouponItemBean> achieve) {
            this.achieve = achieve;
        }

        public void setIssue(List<CouponItemBean> issue) {
            this.issue = issue;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setUsed(List<CouponItemBean> used) {
            this.used = used;
        }
    }
}
