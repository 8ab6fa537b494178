/*
 * Source-retained string constants naming the two instrument categories, future and option.
 */
package com.dornebex.mark.model_ws.annontation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BitInstrumentCategory {
    String FUTURE = "future";
    String OPTION = "option";
}
