/*
 * BaseBean response whose data field holds one FundStatisticsItemBean.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

public class FundStatisticsDetailBean extends BaseBean {
    public FundStatisticsItemBean data;
}
