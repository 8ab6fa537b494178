/*
 * Response bean extending BaseBean whose nested DataBean holds an int status and a list of
 * transaction id strings.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class WithdrawResultBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int status;
        /**
         * A list, so one result can carry several ids; it stays null when never set.
         */
        public List<String> txId;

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
