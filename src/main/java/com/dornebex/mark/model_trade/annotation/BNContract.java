/*
 * Groups the string values for futures order types, stop-trigger price sources and margin modes
 * (cross or isolated) under one annotation.
 */
package com.dornebex.mark.model_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler drops the annotation itself; only its compile-time string
 * constants stay usable, and they are inlined where referenced.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BNContract {

    // 限价单
    String LIMIT_ORDER = "LIMIT";
    // 市价单
    String MARKET_ORDER = "MARKET";
    // 触发限价止损单
    String LIMIT_STOP_LOSS_ORDER = "STOP";
    // 触发限价止盈单
    String LIMIT_STOP_PROFIT_ORDER = "TAKE_PROFIT";
    // 触发市价止损单
    String MARKET_STOP_LOSS_ORDER = "STOP_MARKET";
    // 触发市价止盈单
    String MARKET_STOP_PROFIT_ORDER = "TAKE_PROFIT_MARKET";
    // 止损触发类型，最新价 - 合约最新价
    String STOP_LATEST_PRICE = "CONTRACT_PRICE";
    // 止损触发类型，标记价 - 标记价格
    String STOP_MARK_PRICE = "MARK_PRICE";
    // 全仓杠杆
    String MARGIN_CROSSED = "CROSSED";
    // 逐仓杠杆
    String MARGIN_ISOLATED = "ISOLATED";
}
