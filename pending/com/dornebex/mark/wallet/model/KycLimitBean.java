/*
 * Response wrapper on BaseBean whose data is a nested DataBean grouping an int decimal, a
 * tokenName and a list of KycLimitItemBean entries.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class KycLimitBean extends BaseBean {

    public DataBean data;

    /**
     * Static, so it can be built without an outer KycLimitBean; its fields are public, so the
     * accessors are plain pass-throughs with no checks.
     */
    public static class DataBean {

        public int decimal;
        public String tokenName;
        public List<KycLimitItemBean> kycAuthorities;

        public int getDecimal() {
            return decimal;
        }

        public List<KycLimitItemBean> getKycAuthorities() {
            return kycAuthorities;
        }

        public String getTokenName() {
            return tokenName;
        }

        public void setDecimal(int decimal) {
            this.decimal = decimal;
        }

        public void setKycAuthorities(List<KycLimitItemBean> kycAuthorities) {
            this.kycAuthorities = kycAuthorities;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

    }
}
