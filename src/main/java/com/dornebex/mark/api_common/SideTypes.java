/*
 * Two String codes for trade side: BUY is "0" and SELL is "1".
 */
package com.dornebex.mark.api_common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SideTypes {

    String BUY = "0";
    String SELL = "1";

}
