/*
 * Maps product kinds to String codes that are numbers held as text, so they must be compared with
 * equals rather than parsed and checked by range. Declaration order does not follow numeric order,
 * and no constant takes "8", "19", "37" or "38". Check the full list for a free value before
 * adding one.
 */
package com.dornebex.mark.api_common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProductTypes {

    String BTC_DUAL_CCY = "1";

    String DIP_HUNTER = "2";

    String USDX_DUAL_CCY = "3";

    String BULL_PUNTER = "4";

    String BEAR_PUNTER = "5";

    String FIXED_INCOME = "6";

    String ETH_DUAL_CCY = "7";

    String ETH_USD_DUAL_CCY = "9";

    String ETH_BULL_PUNTER = "10";

    String ETH_BEAR_PUNTER = "11";

    String TRIPLE_BULL = "12";

    String TRIPLE_BEAR = "13";

    String FEATURED_PRODUCT = "14";

    String WEALTH = "15";

    String FUND = "16";

    String SMART_TREND = "17";

    String BCH_DUAL_CCY = "18";

    String BCH_USD_DUAL_CCY = "20";

    String BCH_BULL_PUNTER = "21";

    String BCH_BEAR_PUNTER = "22";

    String FLEXI_SAVING = "23";

    String ETH2 = "24";

    String RANGE_SNIPER = "25";

    String BUY_BELOW_MARKET = "26";

    String SELL_ABOVE_MARKET = "27";

    String GRID_TRADING_BIT = "28";

    String SWAP = "29";

    String LIMIT = "30";

    String AUTO_INVEST = "31";

    String PAWN_SHOP_LOAN = "33";

    String ROLLING = "33";

    String LOAN = "32";

    String PAWN_SHOP_INVEST = "34";

    String SOL_DUAL_CCY = "35";

    String SOL_USD_DUAL_CCY = "36";

    String SOL_BULL_PUNTER = "40";

    String SOL_BEAR_PUNTER = "41";

    /**
     * Declared after "40" and "41"; the order of declaration here carries no meaning.
     */
    String DEFI_DEX = "39";

    String DEFI2 = "42";

    String STBT_H5 = "43";

    String STBT_SWAP = "44";

    String NEW_FIXED_INCOME = "48";

    String DUAL_CCY_V2 = "49";

    /**
     * The codes "45" to "47" come after "48" and "49" in declaration order.
     */
    String BN_LIMIT_TRADE = "45";

    String BN_LINK = "46";

    String OK_LINK = "47";

    String BN_SPOT = "50";

    String OK_SPOT = "51";

}
