/*
 * BaseBean response whose data field holds one OrderItemBean from the api_invest model package.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_invest.model.OrderItemBean;

public class FinanceBuyResponseBean extends BaseBean {
    public OrderItemBean data;
}
