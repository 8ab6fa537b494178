/*
 * String codes for a featured order's status. @StringDef lets lint flag annotated strings that are
 * not one of these seven values, and the annotation is kept only in source.
 */
package com.dornebex.mark.model_invest.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        FeaturedOrderStatus.CANCELED,
        FeaturedOrderStatus.NEW_CREATE, FeaturedOrderStatus.PAID, FeaturedOrderStatus.SETTLING,
        FeaturedOrderStatus.SETTLED, FeaturedOrderStatus.SUCCESS_PENDING_PAYMENT,
        FeaturedOrderStatus.FAILED_PENDING_UNFREEZE})
@Retention(RetentionPolicy.SOURCE)
public @interface FeaturedOrderStatus {
    //0-新创建，1-已支付，2-结算中，3-已结算，4-成功待派息，5-失败待解冻，-1-已撤销
    String NEW_CREATE = "0";
    String PAID = "1";
    String SETTLING = "2";
    String SETTLED = "3";
    String SUCCESS_PENDING_PAYMENT = "4";
    String FAILED_PENDING_UNFREEZE = "5";
    String CANCELED = "-1";
}
