package com.dornebex.mark.model_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 智能交易类型的标签
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SmartTradeType {

    // 币币限价单
    String BN_LIMIT_TRADE = "BNLimitOrder";

    // BN U本位永续合约(PERP)
    String BN_LINK_U_PERP_FUTURES = "BNLinkUMPerpetual";

    // OK 经纪商 U 本位永续合约(PERP)
    String OK_BROKER_U_PERP_FUTURES = "OKBrokerUPerpFutures";

    // 自动投资
    String AUTO_INVEST = "AIP";

    // swapStBt
    String SWAP_STBT = "SwapSTBT";

    // 低于市价买入
    String BUY_BELOW_MARKET = "BuyBelowMarket";

    // 高于市价卖出
    String SELL_ABOVE_MARKET = "SellAboveMarket";

    // 网格机器人
    String GRID_TRADING_BOT = "GridBot";

    // 算法交易
    String ALGO_TRADING = "AlgoTrading";
}
