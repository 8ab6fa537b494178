/*
 * One token choice listed by CurrencyTokenListBean: tokenCode, tokenName, fullName and a needMoma
 * flag, with pass-through accessors.
 */
package com.dornebex.mark.wallet.model;

public class CurrencyTokenItemBean {

    public int tokenCode;
    public String tokenName;
    public String fullName;
    /**
     * Defaults to false when never set.
     */
    public boolean needMoma;

    public String getFullName() {
        return fullName;
    }

    public int getTokenCode() {
        return tokenCode;
    }

    public String getTokenName() {
        return tokenName;
    }

    /**
     * Uses the is-prefix convention for boolean getters, so JavaBeans tools see the property as
     * needMoma.
     */
    public boolean isNeedMoma() {
        return needMoma;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setNeedMoma(boolean needMoma) {
        this.needMoma = needMoma;
    }

    public void setTokenCode(int tokenCode) {
        this.tokenCode = tokenCode;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }
}
