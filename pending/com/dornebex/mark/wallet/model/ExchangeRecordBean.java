package com.dornebex.mark.wallet.model;

import a.h.a.BaseResponse;

import com.dornebex.mark.base.model.PageBean;

import java.util.List;

/**
 * A page of exchange records together with its paging info.
 */
public class ExchangeRecordBean extends BaseResponse {

    public List<ExchangeRecordItemBean> data;
    public PageBean paging;

}
