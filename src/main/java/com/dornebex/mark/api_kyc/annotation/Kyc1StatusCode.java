/*
 * Lists the tier-1 KYC result codes as plain strings; KycBean compares a tier's extra_info against
 * NOT_EXIST from this set.
 */
package com.dornebex.mark.api_kyc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Kyc1StatusCode {
    String NOT_EXIST = "K1_NOT_EXIST";//用户没有进行过KYC1资料提交或刚通过KYC1审核
    String SUCCESS = "K1_SUCCESS";//KYC1审核成功
    /**
     * From here on, each code except SAVE_SUCCESS names one tier-1 outcome that is neither success
     * nor not-started, and matching is by exact string equality.
     */
    String COUNTRY_FAILED = "K1_LOCATION_NOT_SUPPORT";
    String DISTRICT_FAILED = "K1_DISTRICT_NOT_SUPPORT";
    String AGE_FAILED = "K1_AGE_FAILED";
    String MANUAL_REVIEW = "K1_HUMAN_LATER";
    String MANUAL_KYC_FAILED = "K1_HUMAN_FAILED";
    String TWOFACTOR_FAILED = "K1_TWOFACTOR_FAILED";
    String WORLD_CHECK_FAILED = "K1_WORLDCHECK_FAILED";
    String SAVE_SUCCESS = "K1_SAVE_SUCCESS";//kyc1资料提交成功
}
