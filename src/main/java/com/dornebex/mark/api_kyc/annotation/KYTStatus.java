/*
 * Holds the string codes of a KYT review status; with source retention, the annotation is not kept
 * in class files.
 */
package com.dornebex.mark.api_kyc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KYTStatus {
    String INIT_STATUS = "0";//待审核
    String PENDING_REVIEW = "1";//审核中
    String UNDER_REVIEW = "2";//审核中
    String SUCCESS = "3";//审核成功
    String FAILED = "4";//审核失败
}
