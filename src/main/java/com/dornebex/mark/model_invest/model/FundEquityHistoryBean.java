/*
 * BaseBean response whose data field is a list of FundEquityItemBean entries.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class FundEquityHistoryBean extends BaseBean {
    public List<FundEquityItemBean> data;
}
