/*
 * String codes for which assets a grid uses: ONLY_QUOTA is "11", ONLY_BASE "10" and BASE_AND_QUOTA
 * "12".
 */
package com.dornebex.mark.model_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GridType {

    // 仅用U买入
    String ONLY_QUOTA = "11";

    // 仅用币卖出
    String ONLY_BASE = "10";

    // 同时用U和币来买入和卖出
    String BASE_AND_QUOTA = "12";
}
