/*
 * Response wrapper on BaseBean carrying a page of ExchangeRecordItemBean entries in data and its
 * PageBean in paging.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

import com.dornebex.frame.PageBean;

import java.util.List;

public class ExchangeRecordBean extends BaseBean {

    public List<ExchangeRecordItemBean> data;
    public PageBean paging;

}
