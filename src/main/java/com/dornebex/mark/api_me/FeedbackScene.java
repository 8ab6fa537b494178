/*
 * A source-retained annotation whose nested String constants are the accepted scene codes. SOURCE
 * retention drops it from compiled classes, so it only guides tooling.
 */
package com.dornebex.mark.api_me;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FeedbackScene {
    public static final String DEPOSIT = "deposit_1_1_001";
    public static final String KYC = "kyc_2_2_001";
    public static final String KYC2 = "kyc_2_2_002";
    public static final String KYC3 = "kyc_3_2_001";
    public static final String WITHDRAW = "withdraw_1_1_001";
}
