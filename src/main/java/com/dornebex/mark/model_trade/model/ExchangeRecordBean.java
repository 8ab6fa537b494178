/*
 * One page of exchange records: the data list of ExchangeRecordItemBean entries plus PageBean
 * paging, on top of BaseBean.
 */
package com.dornebex.mark.model_trade.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.PageBean;
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean;

import java.util.List;

public class ExchangeRecordBean extends BaseBean {
    public List<ExchangeRecordItemBean> data;

    public PageBean paging;
}
