package com.dornebex.mark.wallet.model;

import a.h.a.BaseResponse;

import com.dornebex.mark.base.model.PageBean;

import java.util.List;

/**
 * A page of fund flow records together with its paging info.
 */
public class FundFlowRecordListBean extends BaseResponse {
    public List<FundFlowItemBean> data;
    public PageBean paging;
}
