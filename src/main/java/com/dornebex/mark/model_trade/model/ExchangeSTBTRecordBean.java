/*
 * A page of records, each item typed as SWAPSubmitResultBean, with PageBean paging.
 */
package com.dornebex.mark.model_trade.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.PageBean;

import java.util.List;

public class ExchangeSTBTRecordBean extends BaseBean {

    public List<SWAPSubmitResultBean> data;

    public PageBean paging;
}
