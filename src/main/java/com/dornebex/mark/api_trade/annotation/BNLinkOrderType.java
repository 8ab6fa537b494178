package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Upper-case wire values; the MARKET and LIMIT variants differ from the stop and take-profit
 * variants only by name, so choose by string.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BNLinkOrderType
{
    String STOP = "STOP";//Stop loss limit order.
    String TAKE_PROFIT = "TAKE_PROFIT";//Take profit limit order
    String MARKET = "MARKET";//Buy at the best current ask price or Sell at the best current bid price
    String LIMIT = "LIMIT";
    String STOP_MARKET = "STOP_MARKET";//Stop Loss Market Order
    String TAKE_PROFIT_MARKET = "TAKE_PROFIT_MARKET";//Take Profit Market Order
    String TRAILING_STOP_MARKET = "TRAILING_STOP_MARKET";//Trailing Stop Market Order
}
