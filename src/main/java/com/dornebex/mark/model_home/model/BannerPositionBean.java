/*
 * Pairs a product with its banner configuration and orders these pairs by the configuration's
 * position, so sorting a list of them puts lower positions first.
 */
package com.dornebex.mark.model_home.model;

import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_home.model.BannerItemBean;

public class BannerPositionBean implements Comparable<BannerPositionBean> {
    private ProductItemBean product;
    private BannerItemBean configuration;

    public BannerItemBean getConfiguration() {
        return configuration;
    }

    public ProductItemBean getProduct() {
        return product;
    }

    public void setConfiguration(BannerItemBean configuration) {
        this.configuration = configuration;
    }

    public void setProduct(ProductItemBean product) {
        this.product = product;
    }

    @Override
    public int compareTo(BannerPositionBean data) {
        // A null argument, or a missing configuration on either side, compares as equal (0) rather
        // than throwing.
        if(data == null){
            return 0;
        }else {
            BannerItemBean itemBean = data.getConfiguration();
            if(itemBean != null && getConfiguration() != null){
                // Ascending by position: position 2 compared with position 5 gives 2 - 5 = -3, so
                // the entry at position 2 sorts first.
                return getConfiguration().getPosition() - itemBean.getPosition();
            }else {
                return 0 ;
            }
        }

    }
}
