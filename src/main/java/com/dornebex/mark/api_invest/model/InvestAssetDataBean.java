/*
 * Groups a list of per-asset InvestStatisticsBean entries with a total amount string and a
 * purchased flag.
 */
package com.dornebex.mark.api_invest.model;

import android.text.TextUtils;

import java.util.List;

public class InvestAssetDataBean {
    private List<InvestStatisticsBean> assets;
    private String usd_total;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Unboxing a null result into a
     * boolean throws NullPointerException.
     */
    private Boolean purchased_any;

    public List<InvestStatisticsBean> getAssets() {
        return assets;
    }

    public void setAssets(List<InvestStatisticsBean> assets) {
        this.assets = assets;
    }

    public String getUsd_total() {
        // A null or empty total comes back as "".
        if (TextUtils.isEmpty(usd_total)) {
            return "";
        }
        return usd_total;
    }

    public void setUsd_total(String usd_total) {
        this.usd_total = usd_total;
    }

    public Boolean getPurchased_any() {
        return purchased_any;
    }

    public void setPurchased_any(Boolean purchased_any) {
        this.purchased_any = purchased_any;
    }
}
