/*
 * Wraps a BaseBean response whose public data field holds one FeaturedOrderItemBean.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

public class CreateFeaturedOrderResultBean extends BaseBean {
    public FeaturedOrderItemBean data;
}
