/*
 * Per-token rules: tokenCode, tokenName and fullName name the token, string fields hold minimum
 * amounts and fee bounds, and int fields hold confirmation counts, feeRate and notWdTime.
 * DWConditionBean carries a list of these, and the accessors only read and write the public
 * fields.
 */
package com.dornebex.mark.wallet.model;

public class CurrencyConditionBean {

    public int tokenCode;
    /**
     * Amounts are strings, so their decimal text survives unchanged; they must be parsed before
     * comparing, since as text "9" sorts after "10".
     */
    public String minDpAmount;
    public String minAmount;
    /**
     * Ints default to 0 when never set, so a missing value cannot be told apart from a real zero.
     */
    public int dpConfirmNum;
    public int wdConfirmNum;
    /**
     * As an int, feeRate holds whole numbers only.
     */
    public int feeRate;
    public String maxFee;
    public String minFee;
    public String tokenName;
    public int notWdTime;
    public String fullName;

    public int getDpConfirmNum() {
        return dpConfirmNum;
    }

    public int getFeeRate() {
        return feeRate;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMaxFee() {
        return maxFee;
    }

    public String getMinDpAmount() {
        return minDpAmount;
    }

    public String getMinFee() {
        return minFee;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public int getNotWdTime() {
        return notWdTime;
    }

    public int getTokenCode() {
        return tokenCode;
    }

    public String getTokenName() {
        return tokenName;
    }

    public int getWdConfirmNum() {
        return wdConfirmNum;
    }

    public void setDpConfirmNum(int dpConfirmNum) {
        this.dpConfirmNum = dpConfirmNum;
    }

    public void setFeeRate(int feeRate) {
        this.feeRate = feeRate;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMaxFee(String maxFee) {
        this.maxFee = maxFee;
    }

    public void setMinDpAmount(String minDpAmount) {
        this.minDpAmount = minDpAmount;
    }

    public void setMinFee(String minFee) {
        this.minFee = minFee;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setNotWdTime(int notWdTime) {
        this.notWdTime = notWdTime;
    }

    public void setTokenCode(int tokenCode) {
        this.tokenCode = tokenCode;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setWdConfirmNum(int wdConfirmNum) {
        this.wdConfirmNum = wdConfirmNum;
    }
}
