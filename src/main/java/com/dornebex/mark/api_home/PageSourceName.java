/*
 * Holds String constants naming page sources; SOURCE retention discards the annotation itself at
 * compile time.
 */
package com.dornebex.mark.api_home;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PageSourceName {

    String HOME_FRAGMENT   = "HomeFragment";
    String INVEST_FRAGMENT = "InvestFragment";
    String H5              = "H5";

}
