/*
 * Lists int codes 0 to 5 for kinds of hot currency lists, under a source-only annotation.
 */
package com.dornebex.mark.model_home;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HotCurrencyType {
    int OK_SPOT = 0;
    int OK_FUTURE = 1;
    int BN_SPOT = 2;
    int BN_FUTURE = 3;
    int HOT = 4;
    int NEW = 5;

}
