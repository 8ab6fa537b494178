/*
 * Lower-case order type strings. Each value is spelled exactly like its constant name, with the
 * underscores in post_only and optimal_limit_ioc kept.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OKXLinkOrderType
{
    String limit = "limit";
    String market = "market";
    String post_only = "post_only";
    String fok = "fok";
    String ioc = "ioc";
    String optimal_limit_ioc = "optimal_limit_ioc";
    String oco = "oco";
    String conditional = "conditional";
}
