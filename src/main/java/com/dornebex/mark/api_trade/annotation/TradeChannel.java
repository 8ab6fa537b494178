/*
 * Channel identifiers held as digit strings, so compare them as strings, not as numbers.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TradeChannel
{
    String BINANCE = "6";
    String BIT = "5";
}
