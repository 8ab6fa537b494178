/*
 * Source-retained annotation whose string constants name three trading categories: Coin-M futures,
 * U-M futures and spot.
 */
package com.dornebex.mark.model_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BNCategory {

    // Coin-M 本位合约
    String COIN_FUTURES = "Coin_M_Futures";

    // U-M 本位合约
    String U_FUTURES = "U_M_Futures";

    // 现货
    String SPOT = "Spot";
}
