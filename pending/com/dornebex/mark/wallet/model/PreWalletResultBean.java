/*
 * Response bean extending BaseBean whose nested DataBean holds two strings, preTxId and random,
 * readable through the public fields or the matching getters and setters.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

public class PreWalletResultBean extends BaseBean {

    /**
     * Null until something assigns it, so callers must check it before reading preTxId or random.
     */
    public DataBean data;

    public static class DataBean {
        /**
         * preTxId : "string"
         * random : "string"
         */

        public String preTxId;
        public String random;

        public String getPreTxId() {
            return preTxId;
        }

        public void setPreTxId(String preTxId) {
            this.preTxId = preTxId;
        }

        public String getRandom() {
            return random;
        }

        public void setRandom(String random) {
            this.random = random;
        }
    }
}
