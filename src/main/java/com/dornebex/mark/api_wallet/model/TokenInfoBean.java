/*
 * One token variant of a currency on a given chain. It holds the chain id and name, token name and
 * integer code, decimal places, a memo flag, per-language deposit and withdraw descriptions, and
 * close messages for deposit and withdraw. getChain and getTokenName turn null into an empty
 * string, which lets the chain and name lookups in CurrencyTokenItemBean call equals on them
 * directly.
 */
package com.dornebex.mark.api_wallet.model;

import android.text.TextUtils;

import java.util.List;

public class TokenInfoBean {
    private int decimal;
    private String chain;
    private String chainName;
    private String tokenName;
    private int tokenCode;
    private List<Desc> depositDesc;
    private List<Desc> withdrawDesc;
    /**
     * Public fields with no accessors, set and read directly.
     */
    public DeCloseMsg closeDepositMsg;
    public DeCloseMsg closeWithdrawMsg;
    private boolean needMemo;

    public String getChain() {
        if (TextUtils.isEmpty(chain))
            return "";
        return chain;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public int getDecimal() {
        return decimal;
    }

    public void setDecimal(int decimal) {
        this.decimal = decimal;
    }

    public List<Desc> getDepositDesc() {
        return depositDesc;
    }

    public boolean isNeedMemo() {
        return needMemo;
    }

    public void setNeedMemo(boolean needMemo) {
        this.needMemo = needMemo;
    }

    public List<Desc> getWithdrawDesc() {
        return withdrawDesc;
    }

    public void setWithdrawDesc(List<Desc> withdrawDesc) {
        this.withdrawDesc = withdrawDesc;
    }

    public void setDepositDesc(List<Desc> depositDesc) {
        this.depositDesc = depositDesc;
    }

    /**
     * CurrencyTokenItemBean renders this value as a decimal string in its token-code lookups.
     */
    public int getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(int tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getTokenName() {
        if (TextUtils.isEmpty(tokenName))
            return "";
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    /**
     * One localized description: text, a language string and a boxed language code that can be
     * null, so unboxing getLangCode into an int needs a null check.
     */
    public static class Desc {
        private String desc;
        private String lang;
        private Integer langCode;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public Integer getLangCode() {
            return langCode;
        }

        public void setLangCode(Integer langCode) {
            this.langCode = langCode;
        }
    }
}
