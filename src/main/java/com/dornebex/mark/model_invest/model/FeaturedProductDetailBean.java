/*
 * BaseBean response whose data field holds one FeaturedProductBean from the api_invest model
 * package.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_invest.model.FeaturedProductBean;

public class FeaturedProductDetailBean extends BaseBean {
    public FeaturedProductBean data;
}
