/*
 * Lower-case order category strings such as partial_liquidation, delivery and twap. Each value is
 * spelled exactly like its constant name.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OKXOrderCategory
{
    String partial_liquidation = "partial_liquidation";
    String full_liquidation = "full_liquidation";
    String delivery = "delivery";
    String ddh = "ddh";
    String adl = "adl";
    String twap = "twap";
}
