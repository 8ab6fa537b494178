package com.dornebex.mark.wallet.model;

import a.h.a.BaseResponse;

import com.dornebex.mark.base.model.PageBean;

import java.util.List;

/**
 * A page of fund flow details together with its paging info.
 */
public class FundFlowDetailBean extends BaseResponse {
    public List<FundFlowInfoBean> data;
    public PageBean paging;
}
