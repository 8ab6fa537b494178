/*
 * BaseBean response whose data field holds one InvestStatisticsItemBean from the api_invest model
 * package.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_invest.model.InvestStatisticsItemBean;

public class FinanceHoldBean extends BaseBean {
    public InvestStatisticsItemBean data;
}
