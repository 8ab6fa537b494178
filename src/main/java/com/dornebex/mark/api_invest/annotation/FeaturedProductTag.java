/*
 * String tag codes for a featured product, kept in source only; FeaturedProductBean.isSnowball
 * compares product_tag with the literal "4".
 */
package com.dornebex.mark.api_invest.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FeaturedProductTag {

    //1-无触碰；2-鲨鱼鳍；3-区间累计；4-雪球

    String NO_TOUCH = "1";
    String SHARK_FIN = "2";
    String RANGE_ACCRUAL = "3";
    String SNOWBALL = "4";

}
