/*
 * Gathers integer error codes so that lint checks values passed where ErrorCode is expected
 * against this IntDef set. SOURCE retention leaves nothing of the annotation at run time, and the
 * constants compile into callers as plain ints.
 */
package com.dornebex.mark.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Common business/network error codes used across modules.
 */
@IntDef({
    // Every constant must appear in this list for lint to accept it; the list order is free and
    // differs from the declaration order below.
    ErrorCode.ERR_TOKEN_PAST_DUE,
    ErrorCode.ERR_TRADE_RATE_PAST_DUE,
    ErrorCode.ERR_WITHDRAW_VCODE,
    ErrorCode.ERR_ACCOUNT_PWD_ERROR,
    ErrorCode.ERR_ACCOUNT_LOCKED,
    ErrorCode.ERR_PRODUCT_EXPIRE,
    ErrorCode.ERR_AUTH_EXCEPTION,
    ErrorCode.ERR_VCODE_ERROR,
    ErrorCode.ERR_SOLD_OUT,
    ErrorCode.ERR_NO_IN_WHITELIST,
    ErrorCode.ERR_PRE_GRID_PLAN_CANCEL,
    ErrorCode.ERR_EXP_PRODUCT_NOT_CAN_USE,
    ErrorCode.ERR_IDCARD_NO_ERROR,
    ErrorCode.ERR_KYC_LEVEL_LIMIT,
    ErrorCode.ERR_KYC_COUNTRY_LIMIT,
    ErrorCode.ERR_IP_COUNTRY_LIMIT,
    ErrorCode.ERR_PHONE_COUNTRY_LIMIT,
    ErrorCode.ERR_IXREREX_TIMES_LIMIT,
    ErrorCode.ERR_PRO_TOKEN_EXPIRY,
    ErrorCode.ERR_REGISTER_PHONE_EXIST,
    ErrorCode.ERR_REGISTER_EMAIL_EXIST,
    ErrorCode.ERR_FUND_PWD_ERROR,
    ErrorCode.ERR_FUND_PWD_ERROR1,
    ErrorCode.ERR_FUND_PWD_ERROR2,
    ErrorCode.ERR_FUND_PWD_ERROR3,
    ErrorCode.ERR_NEED_NETEASE_DUN,
    ErrorCode.ERR_NEED_NETEASE_DUN_WITH_MSG,
    ErrorCode.ERR_24_HOUR_WITHDRAW_LIMIT,
    ErrorCode.ERR_ADDRESS_IN_BLACKLIST,
    ErrorCode.ERR_WITHDRAW_NEW_ADDRESS,
    ErrorCode.ERR_WITHDRAW_LARGE_AMOUNT,
    ErrorCode.ERR_WITHDRAW_TOKEN_ADDRESS,
    ErrorCode.ERR_STOP_DEPOSIT_WITHDRAW,
    ErrorCode.ERR_LOCATION_IP_BAN,
    ErrorCode.ERR_LOGIN_VCODE_ERROR,
})
@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCode {

    // Two forms of code sit side by side: eight-digit positive values from here down to
    // ERR_IXREREX_TIMES_LIMIT, then negative values from ERR_PRO_TOKEN_EXPIRY on, with
    // ERR_LOGIN_VCODE_ERROR closing the file as another positive one.
    int ERR_TOKEN_PAST_DUE = 14000001;

    int ERR_TRADE_RATE_PAST_DUE = 13020300;

    int ERR_WITHDRAW_VCODE = 13031012;

    int ERR_ACCOUNT_PWD_ERROR = 16000002;

    int ERR_ACCOUNT_LOCKED = 16000014;

    int ERR_PRODUCT_EXPIRE = 13031055;

    int ERR_AUTH_EXCEPTION = 13010004;

    int ERR_VCODE_ERROR = 13031058;

    int ERR_SOLD_OUT = 13031044;

    int ERR_NO_IN_WHITELIST = 13031069;

    int ERR_PRE_GRID_PLAN_CANCEL = 13650009;

    int ERR_EXP_PRODUCT_NOT_CAN_USE = 13061016;

    int ERR_IDCARD_NO_ERROR = 13031066;

    int ERR_KYC_LEVEL_LIMIT = 13031118;

    int ERR_KYC_COUNTRY_LIMIT = 13031119;

    int ERR_IP_COUNTRY_LIMIT = 13031121;

    int ERR_PHONE_COUNTRY_LIMIT = 13031120;

    int ERR_IXREREX_TIMES_LIMIT = 25000021;

    // The negative codes are not in numeric order (ERR_LOCATION_IP_BAN at -10119 comes before
    // -10094), so check the whole block for a clash before adding a value.
    int ERR_PRO_TOKEN_EXPIRY = -10061;

    int ERR_REGISTER_PHONE_EXIST = -10072;

    int ERR_REGISTER_EMAIL_EXIST = -10073;

    int ERR_FUND_PWD_ERROR = -10080;

    int ERR_FUND_PWD_ERROR1 = -10107;

    int ERR_FUND_PWD_ERROR2 = -10108;

    int ERR_FUND_PWD_ERROR3 = -10109;

    int ERR_NEED_NETEASE_DUN = -10113;

    int ERR_NEED_NETEASE_DUN_WITH_MSG = -10114;

    int ERR_LOCATION_IP_BAN = -10119;

    int ERR_24_HOUR_WITHDRAW_LIMIT = -10094;

    int ERR_ADDRESS_IN_BLACKLIST = -10095;

    int ERR_WITHDRAW_NEW_ADDRESS = -10096;

    int ERR_WITHDRAW_LARGE_AMOUNT = -10097;

    int ERR_STOP_DEPOSIT_WITHDRAW = -10126;

    int ERR_WITHDRAW_TOKEN_ADDRESS = -10209;

    int ERR_LOGIN_VCODE_ERROR = 16000019;
}
