/*
 * Lower-case side strings. Unlike BNOrderSide, BUY holds "buy", so case-sensitive comparisons
 * between the two sets fail.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OKXOrderSide
{
    String BUY = "buy";
    String SELL = "sell";
}
