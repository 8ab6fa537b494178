/*
 * String constants naming contract states. SOURCE retention drops the annotation after compiling,
 * so only these values, inlined into callers as compile-time constants, reach runtime.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BNContractStatus
{
    String PENDING_TRADING = "PENDING_TRADING";
    String TRADING = "TRADING";
    String PRE_DELIVERING = "PRE_DELIVERING";
    String DELIVERING = "DELIVERING";
    String DELIVERED = "DELIVERED";
    String PRE_SETTLE = "PRE_SETTLE";
    String SETTLING = "SETTLING";
    String CLOSE = "CLOSE";
}
