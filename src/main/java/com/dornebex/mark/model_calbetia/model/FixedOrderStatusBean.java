/*
 * Wraps a status result for a fixed-term order in the shared BaseBean response type. getStatus
 * falls back to 0 when no data came with it, so a missing payload reads the same as a status of 0.
 */
package com.dornebex.mark.model_calbetia.model;

import com.dornebex.frame.BaseBean;

public class FixedOrderStatusBean extends BaseBean {
    public DataBean data;

    public int getStatus() {
        if (data == null) {
            return 0;
        }
        return data.status;
    }

    public static class DataBean {
        private int status;
        private int failed_code;

        /**
         * Returned as received; this class gives no meaning to any code value.
         */
        public int getFailed_code() {
            return failed_code;
        }

        public int getStatus() {
            return status;
        }

        public void setFailed_code(int failed_code) {
            this.failed_code = failed_code;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
