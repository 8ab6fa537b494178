/*
 * Pairs one FunctionIconBean with one ProductItemBean as a single list entry; either getter
 * returns null when its field was never set.
 */
package com.dornebex.mark.api_home.model;

import com.dornebex.mark.api_common.model.ProductItemBean;

public class FunctionItemBean {
    private FunctionIconBean icon;
    private ProductItemBean product;
    public FunctionIconBean getIcon() {
        return icon;
    }

    public ProductItemBean getProduct() {
        return product;
    }

    public void setIcon(FunctionIconBean icon) {
        this.icon = icon;
    }

    public void setProduct(ProductItemBean product) {
        this.product = product;
    }
}
