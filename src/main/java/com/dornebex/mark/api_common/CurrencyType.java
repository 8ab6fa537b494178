/*
 * Lists currency codes as String constants, and every constant except ALL holds its own name as
 * its value. Because they are compile-time constants, callers that compare with equals or switch
 * on a String get the literal inlined, so changing a value needs those callers rebuilt.
 */
package com.dornebex.mark.api_common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CurrencyType {

    String ALL = "";

    String USD = "USD";

    String BTC = "BTC";

    String BCH = "BCH";

    String ETH = "ETH";

    String LTC = "LTC";

    String DAI = "DAI";

    String USDT = "USDT";

    String MBTC = "MBTC";

    String DASH = "DASH";

    String USDC = "USDC";

    String ZEC = "ZEC";

    String BTM = "BTM";

    String XEC = "XEC";

    String DOT = "DOT";

    String DCR = "DCR";

    String SOL = "SOL";

    String USDTOMNI = "USDTOMNI";

    String USDTERC = "USDTERC";

    String USDTTRC = "USDTTRC";

    String STBT = "STBT";

    String MTBT = "MTBT";

    String BUSD = "BUSD";

    String ETC = "ETC";

    String LINK = "LINK";

    String BSV = "BSV";

    String BCHA = "BCHA";

}
