/*
 * Response wrapper carrying a list of product beans under data.
 */
package com.dornebex.mark.api_invest.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_common.model.ProductItemBean;

import java.util.List;

public class ProductListBean extends BaseBean {
    public List<ProductItemBean> data;
}
