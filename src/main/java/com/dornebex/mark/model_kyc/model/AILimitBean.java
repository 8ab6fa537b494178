/*
 * Response bean whose data holds a single is_ok flag, which reads false until set.
 */
package com.dornebex.mark.model_kyc.model;

import com.dornebex.frame.BaseBean;

public class AILimitBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        private boolean is_ok;

        public boolean isIs_ok() {
            return is_ok;
        }

        public void setIs_ok(boolean is_ok) {
            this.is_ok = is_ok;
        }
    }
}
