/*
 * Models the KYC summary response: an overall level, the user id and up to four tier records, each
 * a KycTierBean. The tier fields may be null, and the one derived check guards against that before
 * it reads a status code.
 */
package com.dornebex.mark.api_kyc.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_kyc.annotation.Kyc1StatusCode;
import com.dornebex.mark.api_kyc.annotation.Kyc2StatusCode;

import java.util.Objects;

public class KycBean extends BaseBean {

    public DataBean data;


    /**
     * Holds the level and the per-tier records; each getter returns its field as is, with no
     * defaults filled in.
     */
    public static class DataBean {

        /**
         * A default of 0, if the response has no level, is the only value for which
         * isDirectKyc2UnCompleted can be true.
         */
        private int level;
        private String user_id;
        /**
         * Tiers 1 and 2 are read by isDirectKyc2UnCompleted; tiers 3 and 4 are only stored and
         * returned.
         */
        private KycTierBean kyc_tier1;
        private KycTierBean kyc_tier2;
        private KycTierBean kyc_tier3;
        private KycTierBean kyc_tier4;

        public KycTierBean getKyc_tier3() {
            return kyc_tier3;
        }

        public void setKyc_tier3(KycTierBean kyc_tier3) {
            this.kyc_tier3 = kyc_tier3;
        }

        public KycTierBean getKyc_tier4() {
            return kyc_tier4;
        }

        public void setKyc_tier4(KycTierBean kyc_tier4) {
            this.kyc_tier4 = kyc_tier4;
        }

        public int getLevel() {
            return level;
        }

        public String getUser_id() {
            return user_id;
        }

        public KycTierBean getKyc_tier1() {
            return kyc_tier1;
        }

        public KycTierBean getKyc_tier2() {
            return kyc_tier2;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setKyc_tier1(KycTierBean kyc_tier1) {
            this.kyc_tier1 = kyc_tier1;
        }

        public void setKyc_tier2(KycTierBean kyc_tier2) {
            this.kyc_tier2 = kyc_tier2;
        }

        //是否录入完kyc2之后直接流转到kyc1还未完成的状态
        public boolean isDirectKyc2UnCompleted() {
            // True only when level is 0, both tiers are present, tier 1 is K1_NOT_EXIST and tier 2
            // is anything else. For example, level 0 with K1_NOT_EXIST and K2_SAVE_SUCCESS gives
            // true, while K2_NOT_EXIST for tier 2 gives false.
            if (level == 0 && kyc_tier1 != null && kyc_tier2 != null) {
                // A null extra_info on either tier is compared as a plain value and never matches
                // NOT_EXIST.
                if (Objects.equals(kyc_tier1.getExtra_info(), Kyc1StatusCode.NOT_EXIST) && !Objects.equals(
                        kyc_tier2.getExtra_info(), Kyc2StatusCode.NOT_EXIST)) {
                    return true;
                } else return false;
            }
            // Reached when level is not 0 or either tier is null, for example level 1 with any
            // codes.
            return false;
        }

    }
}
