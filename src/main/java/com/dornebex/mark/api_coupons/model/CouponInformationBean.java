/*
 * Groups a coupon's usage entries into three lists, which Gson fills from the JSON keys "0", "1"
 * and "2" through SerializedName. The first fill-subs entry's amount and currency are exposed as
 * shortcuts, which CouponItemBean uses.
 */
package com.dornebex.mark.api_coupons.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CouponInformationBean implements Serializable{

    @SerializedName("0")
    private List<CouponInfoItemBean> yearRateCouponList;
    @SerializedName("1")
    private List<CouponInfoItemBean> fillSubsCouponList;
    @SerializedName("2")
    private List<CouponInfoItemBean> discountRateList;

    public List<CouponInfoItemBean> getDiscountRateList() {
        return discountRateList;
    }

    /**
     * Only the first entry counts; a missing or empty list gives "" instead of null.
     */
    public String getFillSubsAmount() {
        if(fillSubsCouponList==null||fillSubsCouponList.size()==0){
            return "";
        }
        return fillSubsCouponList.get(0).getUsed();
    }

    public List<CouponInfoItemBean> getFillSubsCouponList() {
        return fillSubsCouponList;
    }

    /**
     * Goes through getCry, so USDC or USDT comes back as "USDC/USDT", and the first entry's stored
     * code is upper-cased as a side effect.
     */
    public String getFillSubsCurrency() {
        if(fillSubsCouponList==null||fillSubsCouponList.size()==0){
            return "";
        }
        return fillSubsCouponList.get(0).getCry();
    }

    public List<CouponInfoItemBean> getYearRateCouponList() {
        return yearRateCouponList;
    }

    public void setDiscountRateList(List<CouponInfoItemBean> discountRateList) {
        this.discountRateList = discountRateList;
    }

    public void setFillSubsCouponList(List<CouponInfoItemBean> fillSubsCouponList) {
        this.fillSubsCouponList = fillSubsCouponList;
    }

    public void setYearRateCouponList(List<CouponInfoItemBean> yearRateCouponList) {
        this.yearRateCouponList = yearRateCouponList;
    }
}
