/*
 * Two upper-case side strings, BUY and SELL, held as source-only annotation constants.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BNOrderSide
{
    String BUY = "BUY";
    String SELL = "SELL";
}
