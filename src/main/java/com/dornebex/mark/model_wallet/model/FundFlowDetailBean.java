/*
 * Response envelope for a page of fund flow records, with the list in data and PageBean paging
 * info beside it.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.PageBean;

import java.util.List;

public class FundFlowDetailBean extends BaseBean {
    public List<FundFlowInfoBean> data;
    public PageBean paging;
}
