/*
 * Response wrapper whose data carries an integer level, a user id and one tier record, so callers
 * read level and tier status from a single decoded object.
 */
package com.dornebex.mark.me.model;

import app.net.base.BaseResponseBean;

public class KycBean extends BaseResponseBean{
    public DataBean data;

    public static class DataBean {
        public int level;
        public String user_id;
        /**
         * May be null if never set, so check it before reading its status.
         */
        public KycTierBean kyc_tier1;

        public KycTierBean getKyc_tier1() {
            return kyc_tier1;
        }

        public int getLevel() {
            return level;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setKyc_tier1(KycTierBean kyc_tier1) {
            this.kyc_tier1 = kyc_tier1;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

}
