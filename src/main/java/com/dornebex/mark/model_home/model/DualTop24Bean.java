/*
 * Mutable pair of a product type and a linked price, both stored as strings as given through the
 * constructor or setters, with no parsing or checks.
 */
package com.dornebex.mark.model_home.model;

/**
 * 账户概览顶部 24h数据
 */
public class DualTop24Bean {

    private String productType;
    private String linkedPrice;

    public DualTop24Bean(String productType, String linkedPrice) {
        this.productType = productType;
        this.linkedPrice = linkedPrice;
    }

    public String getLinkedPrice() {
        return linkedPrice;
    }

    public String getProductType() {
        return productType;
    }

    public void setLinkedPrice(String linkedPrice) {
        this.linkedPrice = linkedPrice;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
