/*
 * String codes for a finance order's status, kept in source only. The values are not in lifecycle
 * order and include "-1", "101" and "102", so compare with equals against a constant rather than
 * by numeric range.
 */
package com.dornebex.mark.api_invest.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FinanceOrderStatus {

    // 未付款
    String UNPAID = "1";
    // 未结算（持仓中）
    String UNSETTLED =  "2";

    // 已取消
    String CANCELLED =  "5";
    // 部分取消
    String PARTIAL_CANCELLED =  "6";

    // 已完结
    String COMPLETE = "3";

    // 已退款
    String REFUNDED = "4";


    String ACCEPTED =  "0";

    String DOWN_UNREFUND = "8";
    String DOWN_PAID_CHECK = "9";
    String DOWN_CONFIRM_PAID = "10";

    String PAID_UNCOMP = "102"; // 已付款未成立
    String PROCESSING = "101"; // 订单执行中
    String SYS_CANCELLED =  "-1";

}
