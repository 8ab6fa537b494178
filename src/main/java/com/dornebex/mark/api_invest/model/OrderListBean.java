/*
 * Response wrapper carrying one page of order beans plus its paging information.
 */
package com.dornebex.mark.api_invest.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.PageBean;

import java.util.List;

public class OrderListBean extends BaseBean {
    public List<OrderItemBean> data;
    public PageBean paging;
}
