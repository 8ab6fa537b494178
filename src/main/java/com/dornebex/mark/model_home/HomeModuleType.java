/*
 * Holds string codes for the kinds of home page modules, grouped under a source-only annotation.
 * The declaration order does not follow the numeric codes: "6" comes after "7", and "20" comes
 * after "28". No constant uses "19" or "29", and KYC_RISK uses "100", outside the run of the other
 * codes.
 */
package com.dornebex.mark.model_home;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time; the fields stay usable as plain String
 * constants.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HomeModuleType {
    String BANNER = "1";
    String ICONS = "2";
    String DUAL_CCY = "3";
    String FIXED_INCOME = "4";
    String TRIPLE = "5";
    String BUY_CRYPTO = "7";
    String PUNTER = "6";// 币币走势
    String MARKETS = "8";
    String DAY_GUESS = "9";// 价格竞猜
    String SHARK_FIN = "10"; // 鲨鱼鳍
    String FEATURED = "11"; // 精选
    String CURVE = "12"; // 海豚宝
    String FUND = "13"; // 基金

    String COMMON_FEATURED = "14";// 自己定制的featured

    String FLEXI_SAVING = "15";// 活期理财
    String ETH2 = "16";
    String COMMON_MODULE = "17";// 自己定制模块
    String DCA = "18";
    String SMART_TREND = "21";
    String ACCUMULATOR = "22";// 累计赢利
    String STRUCTURED_TRADING = "23";// 结构化交易
    String REAL_FIXED_INCOME = "24";// 现货赚币
    String PAWN_LOAN = "25";// 质押借币
    String PAWN_INVEST = "26";// 质押赚币
    String GRID_PLAN = "27";// 智能量化
    String STRUCTURED_INVESTMENT = "28";// 结构化投资
    String DEFI_MINING = "20";// defi挖矿
    String REPORT = "31";// 本周市场概述
    String HOT_CURRENCY = "30";// 热招币种
    String MARKET_DATA = "32";// 市场数据(评级行情数据)
    String FUND_DATA = "33";// 评级基金数据
    String KYC_RISK = "100";// 风险测评提示
}
