/*
 * Integer states of a fund activity: -1 marks deletion, 0 to 3 cover the opening lifecycle, and 9
 * and 10 mark on-shelf and sold-out.
 */
package com.dornebex.mark.api_invest.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FundActivityStatus {

    int DELETED = -1;
    int NEW_CREATE = 0;
    int OPEN = 1; // 正在开放
    int UNCONFIRMED = 2; // 待确定
    int CLOSED = 3; // 已关闭
    int ON_SHELF = 9;
    int SOLD_OUT = 10;

}
