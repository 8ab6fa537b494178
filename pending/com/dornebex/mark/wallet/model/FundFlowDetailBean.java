/*
 * Response wrapper on BaseBean carrying a page of FundFlowInfoBean entries in data and its
 * PageBean in paging.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

import com.dornebex.frame.PageBean;

import java.util.List;

public class FundFlowDetailBean extends BaseBean {
    public List<FundFlowInfoBean> data;
    public PageBean paging;
}
