/*
 * Lower-case string constants for order types, margin modes and stop-trigger price sources; cross
 * margin is "cross" here, where BNContract uses "CROSSED".
 */
package com.dornebex.mark.model_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OKContract {

    String LIMIT_ORDER = "limit";
    String MARKET_ORDER = "market";

    // 止盈止损单
    String PROFIT_LOSS_ORDER = "profit_loss";
    // OCO 单
    String OCO = "oco";

    String CONDITIONAL = "conditional";

    String MARGIN_ISOLATED = "isolated";
    String MARGIN_CROSSED = "cross";

    // 最新价格-合约最新价
    String STOP_LATEST_PRICE = "last";
    // 止损触发类型，标记价格
    String STOP_MARK_PRICE = "mark";
    // 止损触发类型，指数价格
    String STOP_INDEX_PRICE = "index";
}
