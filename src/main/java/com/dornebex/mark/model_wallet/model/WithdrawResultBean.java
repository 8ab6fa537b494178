/*
 * Response bean whose public data field holds an int status and a list of transaction id strings.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class WithdrawResultBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * An int that reads as 0 when it is never set.
         */
        private int status;
        /**
         * A list of strings that is null when absent; the getter returns it without a copy.
         */
        private List<String> txId;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getTxId() {
            return txId;
        }

        public void setTxId(List<String> txId) {
            this.txId = txId;
        }


    }
}
