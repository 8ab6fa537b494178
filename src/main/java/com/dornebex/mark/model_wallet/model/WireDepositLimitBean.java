/*
 * Holds five text values about deposit counts, a level and quotas, each with a plain getter and
 * setter.
 */
package com.dornebex.mark.model_wallet.model;

/**
 * Unlike the other response beans in this package, it does not extend BaseBean.
 */
public class WireDepositLimitBean {

    /**
     * Every field is a String, so numeric use needs parsing by the caller; unset fields read as
     * null.
     */
    private String free_dp_count;
    private String kyc_level;
    private String m_available_quota;
    private String m_quota;
    private String p_quota;

    public String getFree_dp_count() {
        return free_dp_count;
    }

    public void setFree_dp_count(String free_dp_count) {
        this.free_dp_count = free_dp_count;
    }

    public String getKyc_level() {
        return kyc_level;
    }

    public void setKyc_level(String kyc_level) {
        this.kyc_level = kyc_level;
    }

    public String getM_available_quota() {
        return m_available_quota;
    }

    public void setM_available_quota(String m_available_quota) {
        this.m_available_quota = m_available_quota;
    }

    public String getM_quota() {
        return m_quota;
    }

    public void setM_quota(String m_quota) {
        this.m_quota = m_quota;
    }

    public String getP_quota() {
        return p_quota;
    }

    public void setP_quota(String p_quota) {
        this.p_quota = p_quota;
    }
}
