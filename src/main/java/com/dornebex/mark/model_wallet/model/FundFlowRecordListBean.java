/*
 * Plain holder for one page of wallet record items with total and page-total counts. It adds no
 * paging logic of its own.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.mark.api_wallet.model.FundFlowItemBean;

import java.util.List;

/**
 * 钱包记录列表
 */
public class FundFlowRecordListBean {

    private List<FundFlowItemBean> content;//item list
    /**
     * Both counts are ints that read 0 when the source omits them, which cannot be told apart from
     * a genuinely empty result.
     */
    private int pageTotal;
    private int total;

    public List<FundFlowItemBean> getContent() {
        return content;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getTotal() {
        return total;
    }

    public void setContent(List<FundFlowItemBean> content) {
        this.content = content;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
