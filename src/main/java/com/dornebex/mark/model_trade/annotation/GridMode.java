package com.dornebex.mark.model_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Grid modes are held as the strings "0" and "1", not as ints, so compare them as strings.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GridMode {

    // arithmetic grid // 等差模式
    String ARITHMETIC = "0";
    // geometric grid  // 等比模式
    String GEOMETRIC = "1";
}
