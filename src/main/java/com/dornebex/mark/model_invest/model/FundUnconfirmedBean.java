/*
 * Holds a key string and a count; the count is a String, as in the sample value 1, so it must be
 * parsed before any arithmetic.
 */
package com.dornebex.mark.model_invest.model;

/**
 * Filename:     FundUnconfirmedBean.java
 */
public class FundUnconfirmedBean {

    /**
     * keyStr : balance_withdraw_unconfirmed
     * size : 1
     */

    private String keyStr;
    private String size;

    public String getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

}
