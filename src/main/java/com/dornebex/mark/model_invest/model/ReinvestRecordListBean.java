/*
 * Pairs one page of reinvest records with the paging data returned alongside them.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.PageBean;

import java.util.List;

public class ReinvestRecordListBean extends BaseBean {
    public PageBean paging;
    public List<ReinvestRecordItemBean> data;
}
