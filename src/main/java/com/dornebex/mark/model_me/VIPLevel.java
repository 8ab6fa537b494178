/*
 * Source-retained annotation listing VIP levels one to five as strings, not numbers.
 */
package com.dornebex.mark.model_me;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VIPLevel {
    String LEVEL_1 = "1";
    String LEVEL_2 = "2";
    String LEVEL_3 = "3";
    String LEVEL_4 = "4";
    String LEVEL_5 = "5";
}
