/*
 * Integer codes 1 to 5 for a finance order's final state, running from pending through active or
 * failed to settling and settled.
 */
package com.dornebex.mark.api_invest.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FinanceOrderFinalStatus {

    int PENDING = 1; // 待成立
    int ACTIVE = 2; // 持仓中
    int FAILED = 3; // 未成立
    int SETTLING = 4; // 结算中
    int SETTLED = 5; // 已结算

}
