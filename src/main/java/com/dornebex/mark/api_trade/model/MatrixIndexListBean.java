/*
 * Wraps a list of MatrixIndexBean and searches it by currency: getUSDIndex finds a currency's USD
 * entry, getPairIndex accepts either orientation, and isValid builds on getPairIndex.
 */
package com.dornebex.mark.api_trade.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class MatrixIndexListBean extends BaseBean {

    public List<MatrixIndexBean> data;

    /**
     * Same search as the one-argument overload but over a caller-supplied list instead of data;
     * the first match wins and a null list gives null.
     */
    public MatrixIndexBean getUSDIndex(List<MatrixIndexBean> indexList, String baseCurrency) {
        if (indexList == null) {
            return null;
        }
        for (MatrixIndexBean bean : indexList) {
            if (bean.getBaseCurrency().equals(baseCurrency) && bean.getQuotedCurrency().equals("USD")) {
                return bean;
            }
        }
        return null;
    }

    public MatrixIndexBean getUSDIndex(String baseCurrency) {
        if (data == null) {
            return null;
        }
        for (MatrixIndexBean bean : data) {
            // The quote must be exactly "USD"; a null baseCurrency never matches because the
            // getter returns "" rather than null.
            if (bean.getBaseCurrency().equals(baseCurrency) && bean.getQuotedCurrency().equals("USD")) {
                return bean;
            }
        }
        return null;
    }

    public MatrixIndexBean getPairIndex(String baseCurrency, String quoteCurrency) {
        if (data == null) {
            return null;
        }
        for (MatrixIndexBean bean : data) {
            String base = bean.getBaseCurrency();
            String quote = bean.getQuotedCurrency();
            // Either orientation matches: an entry BTC/USD is returned for ("BTC","USD") and for
            // ("USD","BTC").
            if ((base + quote).equals(baseCurrency + quoteCurrency) || (quote + base).equals(baseCurrency + quoteCurrency)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Empty or null codes give false; otherwise the result is true exactly when getPairIndex finds
     * an entry, since the final test repeats its match.
     */
    public boolean isValid(String baseCurrency, String quoteCurrency) {
        if (TextUtils.isEmpty(baseCurrency) || TextUtils.isEmpty(quoteCurrency)) {
            return false;
        }
        MatrixIndexBean pairIndex = getPairIndex(baseCurrency, quoteCurrency);
        if (pairIndex == null) {
            return false;
        }
        String base = pairIndex.getBaseCurrency();
        String quote = pairIndex.getQuotedCurrency();
        return (base + quote).equals(baseCurrency + quoteCurrency) || (quote + base).equals(baseCurrency + quoteCurrency);
    }
}
