/*
 * Status codes of a whole reinvestment plan. Open is "1", the closing reasons are "2" to "4", and
 * failures are negative. Because they are compile-time constants, ReinvestRecordAdapter.convert
 * can use them as switch case labels.
 */
package com.dornebex.mark.model_invest.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        ReinvestStatus.OPEN,
        ReinvestStatus.CLOSE_BY_USER, ReinvestStatus.CLOSE_BY_SYSTEM, ReinvestStatus.CLOSE_AUTO_EXIT,
        ReinvestStatus.CREATE_FAILED, ReinvestStatus.REINVEST_FAILED
})
@Retention(RetentionPolicy.SOURCE)
public @interface ReinvestStatus {
    // 状态 "1"OPEN-开放申购；"2"CLOSE_BY_USER-用户解约关闭, "3"CLOSE_BY_SYSTEM-系统解约关闭;
    // "4"CLOSE_AUTO_EXIT-到期自动退出;
    // "-1"CREATE_FAILED-创建失败
    // "-2"REINVEST_FAILED-再投资失败
    String OPEN = "1";
    // "2" to "4" are the three ways a plan can close: by the user, by the system, or automatically
    // on expiry.
    String CLOSE_BY_USER = "2", CLOSE_BY_SYSTEM = "3", CLOSE_AUTO_EXIT = "4";
    String CREATE_FAILED = "-1", REINVEST_FAILED = "-2";
}
