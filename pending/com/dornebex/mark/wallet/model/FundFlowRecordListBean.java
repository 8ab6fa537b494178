/*
 * Response wrapper on BaseBean carrying a page of FundFlowItemBean entries in data and its
 * PageBean in paging.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

import com.dornebex.frame.PageBean;

import java.util.List;

public class FundFlowRecordListBean extends BaseBean {
    public List<FundFlowItemBean> data;
    public PageBean paging;
}
