/*
 * Source-only annotation of int status codes for fund-flow records; PENDING is zero, and FAILED
 * and TRADE_ROLL_BACK are the only negative values, so a sign test separates them from the rest.
 */
package com.dornebex.mark.model_wallet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FundFlowRecordStatus {
    /** 已进入区块 */
    int HAD_IN_BLOCK = 1;

    /** 已完成 */
    int COMPLETED = 2;

    /** 部分完成 */
    int PARTLY_COMPLETED = 3;

    /** 已广播 */
    int HAD_BROADCAST = 4;

    /** 等待中 */
    int PENDING = 0;

    /** 失败 */
    int FAILED = -1;

    int TRADE_ROLL_BACK = -2;
}
