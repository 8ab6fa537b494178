/*
 * BaseBean response whose data field holds one FundProductBean from the api_invest model package.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_invest.model.FundProductBean;

public class FundProductDetailBean extends BaseBean {
    public FundProductBean data;
}
