/*
 * Int codes 2 to 5 for deployment stages; no constant takes 0 or 1.
 */
package com.dornebex.mark.api_common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HostType {

    int ALPHA = 2;

    int BETA = 3;

    int PRE_RELEASE = 4;

    int PRODUCTION = 5;

}
