/*
 * BaseBean response whose data is a single plain string rather than a nested object.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

public class FeaturedQuotaLeftBean extends BaseBean {
    /**
     * 剩余可投资量
     */
    public String data;
}
