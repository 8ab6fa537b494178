/*
 * BaseBean response whose data field is a list of FundStatisticsItemBean positions.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class FundStatisticsListBean extends BaseBean {
    public List<FundStatisticsItemBean> data;
}
