/*
 * Two String codes, "1" and "2", kept as text rather than as ints.
 */
package com.dornebex.mark.api_common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FundTypes {

    String FUND = "1";
    String GMX = "2";
}
