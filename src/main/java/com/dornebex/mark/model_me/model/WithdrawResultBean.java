/*
 * Response wrapper whose data holds a numeric status and a list of transaction ids.
 */
package com.dornebex.mark.model_me.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class WithdrawResultBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        private int status;
        /**
         * A list, so one result can carry several ids or none.
         */
        private List<String> txId;


        public int getStatus() {
            return status;
        }

        public List<String> getTxId() {
            return txId;
        }


        public void setStatus(int status) {
            this.status = status;
        }

        public void setTxId(List<String> txId) {
            this.txId = txId;
        }
    }
}
