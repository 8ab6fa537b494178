/*
 * Holds one currency-pair rate with base and quoted currency, where the currency and rate getters
 * turn null into "" and isSameDirection checks orientation.
 */
package com.dornebex.mark.api_trade.model;

import android.text.TextUtils;

public class MatrixIndexBean {

    private String baseCurrency;
    private String createTime;
    private String quotedCurrency;
    private String rate;
    private String status;

    public String getBaseCurrency() {
        if (TextUtils.isEmpty(baseCurrency)) {
            return "";
        }
        return baseCurrency;
    }

    /**
     * createTime and status getters return the raw value, which may be null.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getQuotedCurrency() {
        if (TextUtils.isEmpty(quotedCurrency)) {
            return "";
        }
        return quotedCurrency;
    }

    public String getRate() {
        if (TextUtils.isEmpty(rate)) {
            return "";
        }
        return rate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * 两个币种方向是否一致相同,可以 相加判断
     */
    public boolean isSameDirection(String base, String quote) {
        // With baseCurrency "BTC" and quotedCurrency "USD", ("BTC","USD") returns true and
        // ("USD","BTC") false; the raw fields are used here, not the normalizing getters.
        return (base + quote).equals(baseCurrency + quotedCurrency);
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setQuotedCurrency(String quotedCurrency) {
        this.quotedCurrency = quotedCurrency;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
