/*
 * Enumerates integer destination codes, whose names point to tabs, product lists, trading screens
 * and tools, as an IntDef. Lint rejects any unlisted int where FunctionIconType is required, and
 * SOURCE retention leaves no annotation at run time.
 */
package com.dornebex.mark.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This list is the set lint accepts. Its order need not match the declarations: AFFILIATE_PROGRAM
 * comes before FUND_RECORD_LIST here but is numbered after it.
 */
@IntDef({
        FunctionIconType.TO_HOME_TAB,
        FunctionIconType.TO_INVEST_TAB,
        FunctionIconType.TO_TRADE_TAB,
        FunctionIconType.TO_WALLET_TAB,
        FunctionIconType.TO_INVESTMENT_STATISTICS,
        FunctionIconType.TO_USDX_DUAL_CCY_LIST,
        FunctionIconType.TO_BTC_DUAL_CCY_LIST,
        FunctionIconType.TO_DIP_HUNTER_LIST,
        FunctionIconType.TO_BULL_PUNTER_LIST,
        FunctionIconType.TO_BEAR_PUNTER_LIST,
        FunctionIconType.TO_ETH_DUAL_CCY_LIST,
        FunctionIconType.TO_TIME_DEPOSIT_LIST,
        FunctionIconType.TO_TRIPLE_BULL_PURCHASE,
        FunctionIconType.TO_TRIPLE_BEAR_PURCHASE,
        FunctionIconType.TO_ETH_USD_DUAL_CCY_LIST,
        FunctionIconType.TO_FEATURED_PRODUCT_DETAIL,
        FunctionIconType.TO_FUND_PRODUCT_DETAIL,
        FunctionIconType.TO_EXCLUSIVE_VIP,
        FunctionIconType.TO_BCH_DUAL_CCY_LIST,
        FunctionIconType.TO_BCH_USD_DUAL_CCY_LIST,
        FunctionIconType.TO_RFQ,
        FunctionIconType.TO_DCA,
        FunctionIconType.TO_CALENDAR,
        FunctionIconType.TO_VIDEO_PAGE,
        FunctionIconType.TO_ROLLING_BUY,
        FunctionIconType.TO_ROLLING_SELL,
        FunctionIconType.TO_GRID_CREATE,
        FunctionIconType.TO_PAWN_LOAN,
        FunctionIconType.TO_PAWN_INVEST,
        FunctionIconType.TO_SOL_DUAL_CCY_LIST,
        FunctionIconType.TO_SOL_USD_DUAL_CCY_LIST,
        FunctionIconType.TO_TRADE_STATISTICS,
        FunctionIconType.TO_DUAL_CCY_TRIGGER,
        FunctionIconType.TO_DUAL_CCY_TOOLS,
        FunctionIconType.TO_PRICE_NOTIFY,
        FunctionIconType.TO_SWAP,
        FunctionIconType.TO_LIMIT_TRADE,
        FunctionIconType.TO_KYC_LIST,
        FunctionIconType.TO_GRID_LEADERBOARD,
        FunctionIconType.TO_HOT_TRADE,
        FunctionIconType.TO_STBT_SWAP,
        FunctionIconType.TO_ALGO_TRADE,
        FunctionIconType.TO_WALLET_SET,
        FunctionIconType.TO_BN_LIMIT_TRADE,
        FunctionIconType.TO_BN_U_PERP_FUTURES,
        FunctionIconType.TO_OK_U_PERP_FUTURES,
        FunctionIconType.AFFILIATE_PROGRAM,
        FunctionIconType.FUND_RECORD_LIST,
        FunctionIconType.TO_OKX_SPOT,
        FunctionIconType.TO_BN_SPOT,
        FunctionIconType.TO_TRADE_ANALYSE
})
@Retention(RetentionPolicy.SOURCE)
public @interface FunctionIconType {

    // Values are unique but not contiguous: 1, 6 to 10 and 30 belong to no constant. A new
    // constant must avoid every value already taken, not just the last one.
    int TO_HOME_TAB = 0;

    int TO_INVEST_TAB = 2;

    int TO_TRADE_TAB = 3;

    int TO_WALLET_TAB = 4;

    int TO_INVESTMENT_STATISTICS = 5;

    // Declared out of numeric order: 13 here comes before 11 and 12, and 18 and 19 further down
    // come before 16 and 17. Reading the file from top to bottom does not show which numbers are
    // free.
    int TO_USDX_DUAL_CCY_LIST = 13;

    int TO_BTC_DUAL_CCY_LIST = 11;

    int TO_DIP_HUNTER_LIST = 12;

    int TO_BULL_PUNTER_LIST = 14;

    int TO_BEAR_PUNTER_LIST = 15;

    int TO_TRIPLE_BULL_PURCHASE = 18;

    int TO_TRIPLE_BEAR_PURCHASE = 19;

    int TO_ETH_DUAL_CCY_LIST = 16;

    int TO_TIME_DEPOSIT_LIST = 17;

    int TO_ETH_USD_DUAL_CCY_LIST = 20;

    int TO_FEATURED_PRODUCT_DETAIL = 21;

    int TO_FUND_PRODUCT_DETAIL = 22;

    int TO_EXCLUSIVE_VIP = 23;

    int TO_BCH_DUAL_CCY_LIST = 24;

    int TO_BCH_USD_DUAL_CCY_LIST = 25;

    int TO_RFQ = 26;

    int TO_DCA = 27;

    int TO_CALENDAR = 28;

    int TO_VIDEO_PAGE = 29;

    // From 31 on the codes run without a gap up to 57, the highest in use, so the next free value
    // past the end is 58.
    int TO_ROLLING_BUY = 31;

    int TO_ROLLING_SELL = 32;

    int TO_GRID_CREATE = 33;

    int TO_PAWN_LOAN = 34;

    int TO_PAWN_INVEST = 35;

    int TO_SOL_DUAL_CCY_LIST = 36;

    int TO_SOL_USD_DUAL_CCY_LIST = 37;

    int TO_TRADE_STATISTICS = 38;

    int TO_DUAL_CCY_TRIGGER = 39;

    int TO_DUAL_CCY_TOOLS = 40;

    int TO_PRICE_NOTIFY = 41;

    int TO_SWAP = 42;

    int TO_LIMIT_TRADE = 43;

    int TO_KYC_LIST = 44;

    int TO_GRID_LEADERBOARD = 45;

    int TO_HOT_TRADE = 46;

    int TO_STBT_SWAP = 47;

    int TO_ALGO_TRADE = 48;

    int TO_WALLET_SET = 49;

    int TO_BN_LIMIT_TRADE = 50;

    int TO_BN_U_PERP_FUTURES = 51;

    int TO_OK_U_PERP_FUTURES = 52;

    // FUND_RECORD_LIST and AFFILIATE_PROGRAM lack the TO_ prefix the others carry, but lint checks
    // them the same way.
    int FUND_RECORD_LIST = 53;

    int AFFILIATE_PROGRAM = 54;

    int TO_OKX_SPOT = 55;

    int TO_BN_SPOT = 56;

    int TO_TRADE_ANALYSE = 57;
}
