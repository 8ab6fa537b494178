/*
 * Response wrapper extending BaseBean whose public data list holds ProductCategoryBean entries.
 */
package com.dornebex.mark.api_home.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_common.model.ProductCategoryBean;

import java.util.List;

public class ProductCategoryListBean extends BaseBean {
    public List<ProductCategoryBean> data;
}
