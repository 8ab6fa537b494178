/*
 * String period codes for a fund product. The numbering jumps from 4 to 9, 10 and 11, so code
 * order does not follow the sales timeline; for example, "9", before raising, precedes "1",
 * raising.
 */
package com.dornebex.mark.api_invest.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FundProductStatus {

    String NEW_CREATE = "0";
    String RAISING_PERIOD = "1"; // 募集期
    String CLOSE_PERIOD = "2";
    String OPEN_PERIOD = "3"; // 开放期
    String OFF_SALE = "4";
    String SOLD_OUT = "10";

    String AFTER_RAISING_BEFORE_CLOSE = "11"; // 募集后-成立前
    String BEFORE_RAISING_PERIOD = "9"; // 募集前

}
