/*
 * Four time-in-force codes as upper-case strings. The annotation is source-only, so only the
 * constants reach compiled callers.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BNTimeInForce
{
    String GTC = "GTC";
    String IOC = "IOC";
    String FOK = "FOK";
    String GTX = "GTX";
}
