/*
 * String constants for linked order states, from NEW through FILLED, CANCELED, REJECTED and
 * EXPIRED. Each value matches its name, and the annotation is source-only.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BNLinkOrderStatus
{
    String NEW = "NEW";
    String PARTIALLY_FILLED = "PARTIALLY_FILLED";
    String FILLED = "FILLED";
    String CANCELED = "CANCELED";//It can only be a manual CANCEL
    String REJECTED = "REJECTED";
    String EXPIRED = "EXPIRED";

}
