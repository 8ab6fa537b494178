/*
 * Groups eight status strings: not existing, saved, success, and pending and failed states for
 * residential documents and human review. @StringDef lets lint reject other strings where a
 * Kyc3StatusCode is expected. SOURCE retention keeps the annotation out of run time, so nothing
 * checks the values while the app runs.
 */
package com.dornebex.mark.model_kyc.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        Kyc3StatusCode.NOT_EXIST,
        Kyc3StatusCode.SAVE_SUCCESS,
        Kyc3StatusCode.SUCCESS,
        Kyc3StatusCode.RESIDENTIAL_PENDING,
        Kyc3StatusCode.HUMAN_PENDING,
        Kyc3StatusCode.HUMAN_LATER,
        Kyc3StatusCode.RESIDENTIAL_FAILED,
        Kyc3StatusCode.HUMAN_FAILED
})
@Retention(RetentionPolicy.SOURCE)
public @interface Kyc3StatusCode {
    String NOT_EXIST = "K3_NOT_EXIST";
    String SAVE_SUCCESS = "K3_SAVE_SUCCESS";
    String SUCCESS = "K3_SUCCESS";
    String RESIDENTIAL_PENDING = "K3_RESIDENTIAL_PENDING";  // 居住证件审核
    String HUMAN_PENDING = "K3_HUMAN_PENDING";              // 视频人审
    String HUMAN_LATER = "K3_HUMAN_LATER";                  // 人审后返航
    String RESIDENTIAL_FAILED = "K3_RESIDENTIAL_FAILED";    // 居住证件审核失败
    String HUMAN_FAILED = "K3_HUMAN_FAILED";                // 视频人审失败
}
