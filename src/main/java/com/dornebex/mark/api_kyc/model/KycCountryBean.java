package com.dornebex.mark.api_kyc.model;

import com.dornebex.frame.BaseBean;

/**
 * Response of audit/v1/action/get-country: data.country is the user's KYC country code ("CHN" ...).
 */
public class KycCountryBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        private String country;

        public String getCountry() {
            return country;
        }
    }
}
