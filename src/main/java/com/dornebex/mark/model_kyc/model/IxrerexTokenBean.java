package com.dornebex.mark.model_kyc.model;

import com.dornebex.frame.BaseBean;

/**
 * Response of the Ixrerex token request: data.access_token is the token the scan is started with.
 */
public class IxrerexTokenBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        private String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }
}
