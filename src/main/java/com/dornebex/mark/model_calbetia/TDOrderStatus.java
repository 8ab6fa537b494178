/*
 * Restricts String values to the twelve order status codes listed here, for lint checking only,
 * since SOURCE retention drops the annotation after compilation.
 */
package com.dornebex.mark.model_calbetia;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings({"checkstyle:WhitespaceAfter", "checkstyle:LineLength"})
@StringDef({
        TDOrderStatus.TO_BE_PAID,
        TDOrderStatus.CANCELLED,
        TDOrderStatus.HOLDING,
        TDOrderStatus.PAYMENT_HAS_BEEN_SETTLED,
        TDOrderStatus.EXCEED_EXPECTED_RETURN,
        TDOrderStatus.FORCED_LIQUIDATION_EXPECTED_RETURN,
        TDOrderStatus.RETURNED,
        TDOrderStatus.TRANSFERRING,
        TDOrderStatus.ALL_TRANSFERRED,
        TDOrderStatus.REFUNDING,
        TDOrderStatus.REFUNDED,
        TDOrderStatus.PAYMENT_CONFIRMING
})
@Retention(RetentionPolicy.SOURCE)
public @interface TDOrderStatus {

    String TO_BE_PAID = "1";
    String CANCELLED = "2";
    String HOLDING = "3";
    String PAYMENT_HAS_BEEN_SETTLED = "4";
    String EXCEED_EXPECTED_RETURN = "5";
    String FORCED_LIQUIDATION_EXPECTED_RETURN = "6";
    String RETURNED = "7";
    // The codes jump from "7" to "10", so "8" and "9" are not valid values for this annotation.
    String TRANSFERRING = "10";
    String ALL_TRANSFERRED = "11";
    String REFUNDING = "12";
    String REFUNDED = "13";

    /**
     * 确认中订单
     */
    String PAYMENT_CONFIRMING = "14";

}
