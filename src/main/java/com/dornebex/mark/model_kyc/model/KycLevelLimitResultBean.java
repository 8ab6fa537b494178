/*
 * Response bean wrapping a DataBean whose kycAuthorities list holds KycLevelLimitBean entries;
 * data and the list are null until set, so callers check both.
 */
package com.dornebex.mark.model_kyc.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class KycLevelLimitResultBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        private List<KycLevelLimitBean> kycAuthorities;

        public List<KycLevelLimitBean> getKycAuthorities() {
            return kycAuthorities;
        }

        public void setKycAuthorities(List<KycLevelLimitBean> kycAuthorities) {
            this.kycAuthorities = kycAuthorities;
        }
    }
}
