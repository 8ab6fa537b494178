/*
 * Carries a list of FundProductBean items in its public data field, alongside whatever BaseBean
 * adds.
 */
package com.dornebex.mark.api_invest.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class FundProductListBean extends BaseBean {
    public List<FundProductBean> data;
}
