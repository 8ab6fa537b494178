/*
 * Pairs a token name with one boolean status, used as an element of TokenWDStatusBean's list.
 */
package com.dornebex.mark.model_wallet.model;

public class TokenWDStatusItemBean {
    /**
     * Defaults to false when never set.
     */
    private boolean status;
    private String tokenName;

    public boolean isStatus() {
        return status;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }
}
