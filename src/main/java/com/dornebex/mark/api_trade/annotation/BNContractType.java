/*
 * String constants naming contract types. Each value equals its constant's name, and SOURCE
 * retention keeps the annotation itself out of the compiled classes.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BNContractType
{
    String PERPETUAL = "PERPETUAL";
    String CURRENT_MONTH = "CURRENT_MONTH";
    String NEXT_MONTH = "NEXT_MONTH";
    String CURRENT_QUARTER = "CURRENT_QUARTER";
    String NEXT_QUARTER = "NEXT_QUARTER";
    String PERPETUAL_DELIVERING = "PERPETUAL_DELIVERING";
}
