/*
 * Response envelope whose data carries two strings, preTxId and random. They are plain fields with
 * getters and setters and no checks, so each reads null when the source leaves it out.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

public class PreWalletResultBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        private String preTxId ;
        private String random ;

        public String getPreTxId() {
            return preTxId;
        }

        public String getRandom() {
            return random;
        }

        public void setPreTxId(String preTxId) {
            this.preTxId = preTxId;
        }

        public void setRandom(String random) {
            this.random = random;
        }
    }
}
