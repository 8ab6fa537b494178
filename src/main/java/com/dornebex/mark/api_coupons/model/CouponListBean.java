/*
 * Carries a list of CouponItemBean coupons in its public data field.
 */
package com.dornebex.mark.api_coupons.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class CouponListBean extends BaseBean {

    public List<CouponItemBean> data;
}
