/*
 * Lower-case status strings for regular orders, followed by a second group for algo orders.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OKXOrderStatus
{
    String live = "live";
    String canceled = "canceled";
    String partiallyFilled = "partially_filled";
    String filled = "filled";

    /**
     * algoLive and algoCanceled hold the same strings as live and canceled, so a raw value alone
     * cannot show which group it belongs to. The caller must know which kind of order it read.
     */
    String algoLive = "live";
    String algoEffective = "effective";
    String algoCanceled = "canceled";
    String algoRrderFailed = "order_failed";
    String algoPartEffective = "partially_effective";
    String algoPause = "pause";

}
