/*
 * Wraps a single product item from another package as the data field.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_common.model.ProductItemBean;

public class ProductDetailResultBean extends BaseBean {
    public ProductItemBean data;

}
