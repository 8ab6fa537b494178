package com.dornebex.mark.model_trade.annotation;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

/**
 * 币币划转订单状态
 */
@Retention(AnnotationRetention.SOURCE)
public @interface ExchangeTransferOrderStatus {
    // 处理中
    int PENDING = 0;

    // 完成
    int COMPLETED = 1;

    // 失败
    int FAILED = 2;
}
