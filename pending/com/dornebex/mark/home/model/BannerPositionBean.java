/*
 * Pairs a banner configuration with a finance product and orders such pairs by the configuration's
 * position, so a list of them can be sorted by position.
 */
package com.dornebex.mark.home.model;

import com.dornebex.mark.finance.model.FinanceItemBean;

public class BannerPositionBean implements Comparable<BannerPositionBean> {
    public BannerItemBean configuration;
    public FinanceItemBean product;

    public BannerItemBean getConfiguration() {
        return configuration;
    }

    public FinanceItemBean getProduct() {
        return product;
    }

    public void setConfiguration(BannerItemBean configuration) {
        this.configuration = configuration;
    }

    public void setProduct(FinanceItemBean product) {
        this.product = product;
    }

    @Override
    public int compareTo(BannerPositionBean o) {
        // A null argument yields 0, as does a missing configuration on either side, so such
        // entries compare equal to every other entry.
        if (o == null) {
            return 0;
        }
        BannerItemBean otherBannerItemBean = o.getConfiguration();
        if (otherBannerItemBean != null && this.getConfiguration() != null) {
            // The difference of the two positions: position 2 against position 5 gives -3, so this
            // entry sorts before the other.
            return this.getConfiguration().getPosition()-otherBannerItemBean.getPosition();
        }
        return 0;
    }
}
