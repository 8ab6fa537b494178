/*
 * Response envelope whose data payload holds a token name, a decimal count and a list of
 * KycLimitItemBean entries. These are plain fields with accessors and no logic. The payload itself
 * sits in a public field instead of behind accessors.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class KycLimitBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        private int decimal;// 精度
        /**
         * No default list is created, so this stays null until set and callers must check it
         * before iterating.
         */
        private List<KycLimitItemBean> kycAuthorities;
        private String tokenName ;//币种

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
