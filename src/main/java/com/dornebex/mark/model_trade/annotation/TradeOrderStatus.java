package com.dornebex.mark.model_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 交易所订单状态值
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TradeOrderStatus {
    // 成功
    int SUCCESS = 1;

    // 失败
    int FAILED = 2;

    // 待处理
    int PENDING = 3;

    // 到账处理中
    int PENDING_SETTLEMENT = 4;
}
