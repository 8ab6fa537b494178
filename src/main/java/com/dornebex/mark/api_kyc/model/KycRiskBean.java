/*
 * Holds the risk level returned by the KYC risk call inside one data field.
 */
package com.dornebex.mark.api_kyc.model;

import com.dornebex.frame.BaseBean;

public class KycRiskBean extends BaseBean {

    /**
     * data : {"risk_level":2}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * risk_level : 2
         */

        private String risk_level;

        //风险级别
        public String getRisk_level() {
            return risk_level;
        }

        /**
         * The value is kept as a string even though the sample shows a bare number, so callers
         * compare text.
         */
        public void setRisk_level(String risk_level) {
            this.risk_level = risk_level;
        }
    }
}
