/*
 * Response whose data field carries the created order as a TradeOrderBean.
 */
package com.dornebex.mark.model_trade.model;

import com.dornebex.frame.BaseBean;

public class CreateOrderResultBean extends BaseBean {
    public TradeOrderBean data;
}
