/*
 * Lists the five coupon status codes, the strings "0" to "4", and through @StringDef with source
 * retention lets lint check that annotated String values come from this set.
 */
package com.dornebex.mark.model_coupons;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 代金券的状态
 */
@StringDef({
        CouponStatus.EFFECT,
        CouponStatus.EXPIRED,
        CouponStatus.USED,
        CouponStatus.ORDERED,
        CouponStatus.UNRECEIVED,
})
@Retention(RetentionPolicy.SOURCE)
public @interface CouponStatus {

    /**
     * 生效中
     */
    String EFFECT = "0";

    /**
     * 已失效
     */
    String EXPIRED = "1";

    /**
     * 已使用
     */
    String USED = "2";

    /**
     * 已冻结
     */
    String ORDERED = "3";

    /**
     * 未领取
     */
    String UNRECEIVED = "4";

}
