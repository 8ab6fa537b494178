/*
 * String status codes for a channel order, kept in source only: "2" processing through "6"
 * partially failed, compared as strings.
 */
package com.dornebex.mark.api_invest.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChannelOrderStatus {

    // 订单状态 "2"(处理中)，"3"(已完成)，"4"(已取消)，"5"(已拒绝)，"6"(部分失败)

    String PROCESSING = "2";
    String COMPLETE = "3";

    String CANCELLED = "4";
    String REJECTED = "5";

    String PARTIAL_FAILED = "6";
}
