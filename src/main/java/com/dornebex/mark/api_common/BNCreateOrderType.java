/*
 * Names order types as String constants whose values equal their own names, so the text is the
 * same as the identifier wherever a type string is needed.
 */
package com.dornebex.mark.api_common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BNCreateOrderType {

    String LIMIT = "LIMIT";
    String MARKET = "MARKET";
    String STOP_LOSS = "STOP_LOSS";
    String STOP_LOSS_LIMIT = "STOP_LOSS_LIMIT";
    String TAKE_PROFIT = "TAKE_PROFIT";
    String TAKE_PROFIT_LIMIT = "TAKE_PROFIT_LIMIT";

}
