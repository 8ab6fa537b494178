/*
 * Lists String codes from "0" to "4"; ALERT_COUPONS takes "0" even though it is declared last.
 */
package com.dornebex.mark.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ActiveType {

    String VIP_ONLINE = "1";

    String VIP_GIFT = "2";

    String FREE_TRIAL = "3";

    String FREE_TRIAL_GUIDE = "4";

    String ALERT_COUPONS = "0";

}
