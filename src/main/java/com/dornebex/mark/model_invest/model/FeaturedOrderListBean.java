/*
 * A page of featured orders: a BaseBean response with the order items in data and the paging
 * details in paging.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.PageBean;

import java.util.List;

public class FeaturedOrderListBean extends BaseBean {
    public List<FeaturedOrderItemBean> data;
    public PageBean paging;

}
