/*
 * Declares string codes for coupon template types; the annotation is discarded after compilation,
 * so only its constant fields reach compiled code.
 */
package com.dornebex.mark.api_coupons.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CouponType {

    String YEAR_RATE="0";
    String DISCOUNT_RATE="1";
    String FILL_SUBS="2";
    String FREE_TRIAL="3";
    String MEMBER="4";
    String OFFLINE_ACTIVITY="5";
    String Cut_APY="6";
    String Cut_Amount="7";
}
