/*
 * String codes "0" to "8" for a reinvestment order's progress. They run from not started and
 * waiting, through running and retrying, to done, expiry exit, user or system termination, and
 * final failure. Lint limits annotated strings to these nine values.
 */
package com.dornebex.mark.model_invest.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        ReinvestOrderStatus.NOT_OPEN, ReinvestOrderStatus.WAITING_AUTO_INVEST,
        ReinvestOrderStatus.DOING_AUTO_INVEST, ReinvestOrderStatus.AUTO_INVEST_FAILED_WAITING_RETRY,
        ReinvestOrderStatus.AUTO_INVEST_DONE, ReinvestOrderStatus.AUTO_EXIT,
        ReinvestOrderStatus.EXIT_BY_USER, ReinvestOrderStatus.EXIT_BY_SYSTEM,
        ReinvestOrderStatus.AUTO_INVEST_FAILED
})
@Retention(RetentionPolicy.SOURCE)
public @interface ReinvestOrderStatus {
    //"0"-未开启, "1"-等待自动投资,"2"-正在自动投资,"3"-自动投资失败待重试,"4"-自动投资完成，"5"-到期自动退出，"6"-用户解约，"7"-系统解约，"8"-自动投资失败
    String NOT_OPEN = "0", WAITING_AUTO_INVEST = "1", DOING_AUTO_INVEST = "2";
    // "3" is a failure that will be retried, unlike "8", which is a final failure.
    String AUTO_INVEST_FAILED_WAITING_RETRY = "3";
    String AUTO_INVEST_DONE = "4", AUTO_EXIT = "5";
    String EXIT_BY_USER = "6", EXIT_BY_SYSTEM = "7";
    String AUTO_INVEST_FAILED = "8";
}
