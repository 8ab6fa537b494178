/*
 * Wraps a list of investment statistics items, a type from another package, as data.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_invest.model.InvestStatisticsItemBean;

import java.util.List;

public class InvestStatisticsListBean extends BaseBean {
    public List<InvestStatisticsItemBean> data;
}
