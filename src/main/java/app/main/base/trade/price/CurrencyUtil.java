/*
 * Static checks on currency codes by exact, case-sensitive comparison with "BTC", "USDT" and
 * "USDC"; isStablePair builds on isStablecoin, while the has-methods test either side of a pair.
 */
package app.main.base.trade.price;

import android.text.TextUtils;

public class CurrencyUtil {
    public static boolean isBtc(String coinType) {
        if (TextUtils.isEmpty(coinType)) {
            return false;
        }
        if (coinType.equals("BTC")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isStablePair(String baseCurrency, String quoteCurrency) {
        if (TextUtils.isEmpty(baseCurrency) || TextUtils.isEmpty(quoteCurrency)) {
            return false;
        }
        // Both sides must be stablecoins: USDT/USDC gives true, BTC/USDT gives false, and "usdt"
        // never matches.
        return CurrencyUtil.isStablecoin(baseCurrency) && CurrencyUtil.isStablecoin(quoteCurrency);
    }

    public static boolean hasBtc(String baseCurrency, String quoteCurrency) {
        // Calling equals on the literal makes a null code yield false instead of throwing, so no
        // empty check is needed here.
        if ("BTC".equals(baseCurrency)) {
            return true;
        }
        return "BTC".equals(quoteCurrency);
    }


    /**
     * 根据两个币种,判断是否有usdt,usdc
     */
    public static boolean hasStablecoin(String baseCurrency, String quoteCurrency) {
        if ("USDT".equals(baseCurrency)) {
            return true;
        } else if ("USDC".equals(baseCurrency)) {
            return true;
        } else if ("USDT".equals(quoteCurrency)) {
            return true;
        } else {
            return "USDC".equals(quoteCurrency);
        }
    }

    public static boolean isStablecoin(String coinType) {
        // A null or empty code returns false before equals is reached, so a null code never
        // throws.
        if (TextUtils.isEmpty(coinType)) {
            return false;
        }
        if (coinType.equals("USDT")) {
            return true;
        } else if (coinType.equals("USDC")) {
            return true;
        } else {
            return false;
        }
    }
}
