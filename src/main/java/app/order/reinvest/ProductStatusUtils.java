/*
 * Classifies status strings by exact match and maps four of them to currency-name pairs. Null or
 * empty input gives false or "".
 */
package app.order.reinvest;

import android.text.TextUtils;

public class ProductStatusUtils {

    public static boolean isStatusZero(String status) {
        if (TextUtils.isEmpty(status)) return false;
        return status.equals("0");
    }

    /**
     * Exact string matching applies, so "01" or " 1" returns false. No boolean check here accepts
     * "9".
     */
    public static boolean isStatusOneToThree(String status) {
        if (TextUtils.isEmpty(status)) return false;
        switch (status) {
            case "1":
            case "2":
            case "3":
                return true;
            default:
                return false;
        }
    }

    public static boolean isStatusFour(String status) {
        if (TextUtils.isEmpty(status)) return false;
        return status.equals("4");
    }

    public static boolean isStatusFiveToSeven(String status) {
        if (TextUtils.isEmpty(status)) return false;
        return status.equals("5") || status.equals("6") || status.equals("7");
    }

    public static boolean isStatusEight(String status) {
        if (TextUtils.isEmpty(status)) return false;
        return status.equals("8");
    }

    /**
     * Pairs with currencyNameOf: "1" gives BTC/USDC, "3" gives USDC/BTC, "7" gives ETH/USDC, and
     * "9" gives USDC/ETH.
     */
    public static String alternateCurrencyNameOf(String status) {
        if (TextUtils.isEmpty(status)) return "";
        switch (status) {
            case "1":
                return "BTC";
            case "3":
            case "9":
                return "USDC";
            case "7":
                return "ETH";
            default:
                return "";
        }
    }

    public static String currencyNameOf(String status) {
        if (TextUtils.isEmpty(status)) return "";
        switch (status) {
            case "1":
            case "7":
                return "USDC";
            case "3":
                return "BTC";
            case "9":
                return "ETH";
            default:
                return "";
        }
    }
}
