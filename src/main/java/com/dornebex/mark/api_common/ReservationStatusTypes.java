/*
 * String status codes "0" to "4", declared in order from INITIAL through FAILED.
 */
package com.dornebex.mark.api_common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReservationStatusTypes {

    String INITIAL = "0";

    String TO_BE_EXECUTED = "1";

    String EXECUTED = "2";

    String CANCELLED = "3";

    String FAILED = "4";

}
