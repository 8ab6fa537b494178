package com.dornebex.mark.api_coupons.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;
import java.util.List;

/** The backend's answer to the coupon list (coupon/api/v3/coupon/list): one page of coupons. */
public class CouponDataBean extends BaseBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CouponItemNewBean> coupons;

        public List<CouponItemNewBean> getCoupons() {
            return coupons;
        }
    }
}
