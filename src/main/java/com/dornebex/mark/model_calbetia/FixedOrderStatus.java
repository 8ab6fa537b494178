/*
 * Constrains String values to the eleven order status codes, "1" through "11", listed below, so
 * lint flags any other literal passed where this annotation is applied. SOURCE retention means the
 * annotation is gone after compilation.
 */
package com.dornebex.mark.model_calbetia;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Each constant must appear in this list as well as below, or lint rejects it at call sites.
 */
@StringDef({
        FixedOrderStatus.RESERVE,
        FixedOrderStatus.PENDING,
        FixedOrderStatus.CANCELLED,
        FixedOrderStatus.HOLDING,
        FixedOrderStatus.TO_BE_SETTLED,
        FixedOrderStatus.PAYING_BACK,
        FixedOrderStatus.PAID_BACK,
        FixedOrderStatus.REFUNDING,
        FixedOrderStatus.REFUNDED,
        FixedOrderStatus.REDEEMING,
        FixedOrderStatus.REDEEMED
})
@Retention(RetentionPolicy.SOURCE)
public @interface FixedOrderStatus {

    String RESERVE = "1";
    String PENDING = "2";
    String CANCELLED = "3";
    String HOLDING = "4";
    String TO_BE_SETTLED = "5";
    String PAYING_BACK = "6";
    String PAID_BACK = "7";
    String REFUNDING = "8";
    String REFUNDED = "9";
    String REDEEMING = "10";
    String REDEEMED = "11";

}
