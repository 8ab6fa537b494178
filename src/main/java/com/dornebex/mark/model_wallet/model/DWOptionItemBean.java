/*
 * Holds one token's deposit and withdraw settings: fees, minimums, confirmation counts and the
 * free in-chain withdraw count, plus a list of per-channel withdrawable values. Most members are
 * plain field accessors. The two show getters scan the channel list for a fixed tag and return
 * that entry's value as text, falling back to "0". Amounts, fees and counts are kept as strings,
 * so parsing and arithmetic are left to callers.
 */
package com.dornebex.mark.model_wallet.model;

import java.util.List;

public class DWOptionItemBean {
    /** 充值需确认笔数 */
    private String dpConfirmNum;
    /** 默认提币手续费 */
    private String fee;
    /** 默认提币手续费率 */
    private String feeRate;
    /** 币种全称 */
    private String fullName;
    /** 是否是链内地址 */
    private boolean isInnerAddress;
    /** 最高手续费 */
    private String maxFee;
    /** 提币最小量 */
    private String minAmount;
    /** 充值最小量 */
    private String minDpAmount;
    /** 最低手续费 */
    private String minFee;
    /** 不可提币时长 */
    private String notWdTime ;
    /**
     * Per-channel values, typed with the PayChannel class nested in KycUsedBean's payload. It may
     * be null, which both show getters below handle.
     */
    private List<KycUsedBean.DateBean.PayChannel> payChannelWdValueList;
    /** 链内免费提币次数 */
    private int restFreeWdNum;
    /** 币种编号 */
    private String tokenCode;
    /** 币种名称 */
    private String tokenName;
    /** 币种名称 */
    private String tokenNameSymbol;
    /** 提现需确认笔数 */
    private String wdConfirmNum;

    /**
     * Returns the value of the first entry tagged "balance". With a null or empty list, or no such
     * tag, it returns "0". If the tag repeats, the first match wins, and a matching entry whose
     * value is null yields null, not "0". Example: entries [flexi_saving=2, balance=5.1] give
     * "5.1".
     */
    public String getBalanceToShow() {
        if (getPayChannelWdValueList() != null && !getPayChannelWdValueList().isEmpty()) {
            for (KycUsedBean.DateBean.PayChannel payChannel : getPayChannelWdValueList()) {
                // Putting the constant first means an entry with a null tag is skipped instead of
                // throwing.
                if ("balance".equals(payChannel.getPayChannel())) {
                    return payChannel.getValue();
                }
            }
        }
        return "0";
    }

    public String getDpConfirmNum() {
        return dpConfirmNum;
    }

    public String getFee() {
        return fee;
    }

    public String getFeeRate() {
        return feeRate;
    }

    /**
     * Same scan as getBalanceToShow but for the "flexi_saving" tag. For example, a list holding
     * only balance=5.1 gives "0".
     */
    public String getFlexToShow() {
        if (getPayChannelWdValueList() != null && !getPayChannelWdValueList().isEmpty()) {
            for (KycUsedBean.DateBean.PayChannel payChannel : getPayChannelWdValueList()) {
                if ("flexi_saving".equals(payChannel.getPayChannel())) {
                    return payChannel.getValue();
                }
            }
        }
        return "0";
    }

    public String getFullName() {
        return fullName;
    }

    public String getMaxFee() {
        return maxFee;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMinDpAmount() {
        return minDpAmount;
    }

    public String getMinFee() {
        return minFee;
    }

    public String getNotWdTime() {
        return notWdTime;
    }

    public List<KycUsedBean.DateBean.PayChannel> getPayChannelWdValueList() {
        return payChannelWdValueList;
    }

    /**
     * Plain int, so it reads 0 when the source leaves it out; that cannot be told apart from a
     * real zero.
     */
    public int getRestFreeWdNum() {
        return restFreeWdNum;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenNameSymbol() {
        return tokenNameSymbol;
    }

    public String getWdConfirmNum() {
        return wdConfirmNum;
    }

    /**
     * The getter is named isInnerAddress and the setter setInnerAddress, so bean-style tools see
     * the property as innerAddress, not isInnerAddress.
     */
    public boolean isInnerAddress() {
        return isInnerAddress;
    }

    public void setDpConfirmNum(String dpConfirmNum) {
        this.dpConfirmNum = dpConfirmNum;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setInnerAddress(boolean innerAddress) {
        isInnerAddress = innerAddress;
    }

    public void setMaxFee(String maxFee) {
        this.maxFee = maxFee;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMinDpAmount(String minDpAmount) {
        this.minDpAmount = minDpAmount;
    }

    public void setMinFee(String minFee) {
        this.minFee = minFee;
    }

    public void setNotWdTime(String notWdTime) {
        this.notWdTime = notWdTime;
    }

    public void setPayChannelWdValueList(List<KycUsedBean.DateBean.PayChannel> payChannelWdValueList) {
        this.payChannelWdValueList = payChannelWdValueList;
    }

    public void setRestFreeWdNum(int restFreeWdNum) {
        this.restFreeWdNum = restFreeWdNum;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenNameSymbol(String tokenNameSymbol) {
        this.tokenNameSymbol = tokenNameSymbol;
    }


    public void setWdConfirmNum(String wdConfirmNum) {
        this.wdConfirmNum = wdConfirmNum;
    }
}
