/*
 * Wraps the list of supported trading pairs and checks whether two currency codes form one of
 * them, in either order.
 */
package com.dornebex.mark.api_trade.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class TradePairListBean extends BaseBean {
    public List<TradePairItemBean> data;

    public static boolean isSupportPair(List<TradePairItemBean> supportPairs, String preCurrencyA, String currnecyB) {
        if (supportPairs == null || supportPairs.size() == 0 || TextUtils.isEmpty(preCurrencyA) || TextUtils.isEmpty(currnecyB))
            return false;
        // "BCHA" is rewritten to "XEC" on either side before matching, so a pair listed under
        // "XEC" also matches a request for "BCHA".
        if ("BCHA".equals(preCurrencyA))
            preCurrencyA = "XEC";
        if ("BCHA".equals(currnecyB))
            currnecyB = "XEC";
        for (TradePairItemBean supportPair : supportPairs) {
            String pair = supportPair.getPair();
            if (TextUtils.isEmpty(pair))
                continue;
            if (pair.equals(preCurrencyA + currnecyB)) {
                return true;
            } else if (pair.equals(currnecyB + preCurrencyA)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates with this response's data; a null or empty list gives false.
     */
    public boolean isSupportPair(String preCurrencyA, String currnecyB) {

        return isSupportPair(data, preCurrencyA, currnecyB);
    }

}
