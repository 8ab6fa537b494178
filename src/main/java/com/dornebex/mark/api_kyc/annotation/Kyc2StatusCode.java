/*
 * Lists the tier-2 KYC result codes as plain strings, carried in a tier's extra_info. KycBean
 * compares them by exact equality, and only for NOT_EXIST. Source retention means the annotation
 * marks use in source only and is not kept in class files.
 */
package com.dornebex.mark.api_kyc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Kyc2StatusCode {
    /**
     * The values are the constant names with a K2_ prefix, except the three factor constants,
     * whose values say THREEFACTOR; compare against the constant, not a typed literal.
     */
    String IDCARD_EXPIRED = "K2_IDCARD_EXPIRED";
    String SUCCESS = "K2_SUCCESS";//kyc2审核通过
    String THREE_FACTORY_FAILED = "K2_THREEFACTOR_FAILED";//三家审核机构之一审核失败
    String THREE_FACTORY_PENDING = "K2_THREEFACTOR_PENDING";//三家审核机构中未全部审核完成
    String HUMAN_FAILED = "K2_HUMAN_FAILED";//人工审核失败
    String HUMAN_LATER = "K2_HUMAN_LATER";//人工审核待定
    String WORLD_CHECK_FAILED = "K2_WORLDCHECK_FAILED";
    String COMPARE_FAILED = "K2_COMPARE_FAILED";//kyc2不通过，需要重新申请kyc2
    String COMPARE_PENDING = "K2_COMPARE_PENDING";//kyc2进入第三方审核
    String NOT_EXIST = "K2_NOT_EXIST";//用户没有进行过KYC2资料提交或刚通过KYC2审核
    String RESIDENTIAL_PENDING = "K2_RESIDENTIAL_PENDING";//等待居住地址审核
    String RESIDENTIAL_FAILED = "K2_RESIDENTIAL_FAILED";//地址审核不通过
    String SAVE_SUCCESS = "K2_SAVE_SUCCESS";//kyc2资料提交成功
    /**
     * REPEAT_ID_NUMBER is the last code here without a provider prefix; the block below holds the
     * provider-specific codes.
     */
    String REPEAT_ID_NUMBER = "K2_REPEAT_ID_NUMBER";

    /**
     * The IXREREX codes and FACEID_LIVENESS_ERROR are separate full strings, so a caller has to
     * test each one by equality; the shown code does no prefix matching.
     */
    String IXREREX_PENDING = "K2_IXREREX_PENDING";
    String IXREREX_NO_ID_UPLOADED = "K2_IXREREX_NO_ID_UPLOADED";
    String IXREREX_ERROR_NOT_READABLE_ID = "K2_IXREREX_ERROR_NOT_READABLE_ID";
    String IXREREX_DENIED_UNSUPPORTED_ID_COUNTRY = "K2_IXREREX_DENIED_UNSUPPORTED_ID_COUNTRY";
    String FACEID_LIVENESS_ERROR = "K2_FACEID_LIVENESS_ERROR";
    String IXREREX_DENIED_UNSUPPORTED_ID_TYPE = "K2_IXREREX_DENIED_UNSUPPORTED_ID_TYPE";
    String IXREREX_DENIED_FRAUD = "K2_IXREREX_DENIED_FRAUD";
    String IXREREX_NOT_MATCH = "K2_IXREREX_NOT_MATCH";
    String IXREREX_HANDWRITE_FAILED = "K2_IXREREX_HANDWRITE_FAILED";
    String IXREREX_LIVENESS_FAILED = "K2_IXREREX_LIVENESS_FAILED";
    /**
     * DRABELIO_PENDING is the only code in this block with a prefix other than IXREREX or FACEID.
     */
    String DRABELIO_PENDING = "K2_DRABELIO_PENDING";
}
