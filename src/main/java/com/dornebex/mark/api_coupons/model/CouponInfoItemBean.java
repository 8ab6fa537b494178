/*
 * Holds one usage entry of a coupon; CouponInformationBean keeps lists of these and reads the
 * first entry's used amount and currency.
 */
package com.dornebex.mark.api_coupons.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CouponInfoItemBean implements Serializable {
    /** 币种 */
    private String cry;
    private String ctn;
    private String fill;
    /** 抵用额度 */
    private String used;

    /**
     * Upper-cases the stored value in place, then reports both USDC and USDT as "USDC/USDT"; the
     * field keeps the upper-cased code, not the merged label.
     */
    public String getCry() {
        if(TextUtils.isEmpty(cry)){
            return "";
        }
        cry=cry.toUpperCase();
        if(cry.equals("USDC")||cry.equals("USDT")){
            return "USDC/USDT";
        }
        return cry;
    }

    public String getCtn() {
        return ctn;
    }

    public String getFill() {
        return fill;
    }

    public String getUsed() {
        return used;
    }

    public void setCry(String cry) {
        this.cry = cry;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setFill(String fill) {
        this.fill = fill;
    }

    public void setUsed(String used) {
        this.used = used;
    }
}
