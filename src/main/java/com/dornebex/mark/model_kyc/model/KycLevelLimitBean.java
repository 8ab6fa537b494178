package com.dornebex.mark.model_kyc.model;

/**
 * One KYC level and its withdrawal limit, in cents as the server sends it.
 */
public class KycLevelLimitBean {
    private int level;
    private String withdrawLimit;

    public int getLevel() {
        return level;
    }

    public String getWithdrawLimit() {
        return withdrawLimit;
    }
}
