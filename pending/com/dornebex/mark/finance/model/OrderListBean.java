/*
 * Response type carrying one page of OrderItemBean records in data and the paging details in
 * paging.
 */
package com.dornebex.mark.finance.model;

import app.lib.net.BaseResponse;

import com.dornebex.mark.base.model.PageBean;
import com.dornebex.mark.finance.model.request.OrderItemBean;

import java.util.List;

public class OrderListBean extends BaseResponse {

    public List<OrderItemBean> data;

    public PageBean paging;
}
