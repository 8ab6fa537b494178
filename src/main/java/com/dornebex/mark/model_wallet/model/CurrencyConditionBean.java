/*
 * Holds per-token conditions: dpConfirmNum and wdConfirmNum counts, a fee rate, minimum and
 * maximum fees, minimum amounts, notWdTime, and the token code and name. It does not extend
 * BaseBean and appears as an element of DWConditionBean's data list. The amount and fee fields are
 * strings, so they keep whatever text they are given, and any arithmetic on them is left to the
 * caller. Int fields default to 0 and strings to null when unset, because every accessor is a
 * plain getter or setter.
 */
package com.dornebex.mark.model_wallet.model;

public class CurrencyConditionBean {

    private int dpConfirmNum;
    /**
     * An int, so any fractional rate would have to be encoded by the caller.
     */
    private int feeRate;
    private String fullName;
    /**
     * Stored as text rather than a number, so no parsing or rounding happens here.
     */
    private String maxFee;
    private String minAmount;
    private String minDpAmount;
    private String minFee;
    private int notWdTime;
    private int tokenCode;
    private String tokenName;
    private int wdConfirmNum;

    public int getDpConfirmNum() {
        return dpConfirmNum;
    }

    public void setDpConfirmNum(int dpConfirmNum) {
        this.dpConfirmNum = dpConfirmNum;
    }

    public int getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(int feeRate) {
        this.feeRate = feeRate;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMaxFee() {
        return maxFee;
    }

    public void setMaxFee(String maxFee) {
        this.maxFee = maxFee;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMinDpAmount() {
        return minDpAmount;
    }

    public void setMinDpAmount(String minDpAmount) {
        this.minDpAmount = minDpAmount;
    }

    public String getMinFee() {
        return minFee;
    }

    public void setMinFee(String minFee) {
        this.minFee = minFee;
    }

    public int getNotWdTime() {
        return notWdTime;
    }

    public void setNotWdTime(int notWdTime) {
        this.notWdTime = notWdTime;
    }

    public int getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(int tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public int getWdConfirmNum() {
        return wdConfirmNum;
    }

    public void setWdConfirmNum(int wdConfirmNum) {
        this.wdConfirmNum = wdConfirmNum;
    }
}
