/*
 * Response of a forgotten-password code check: the base response carries a nested DataBean with
 * the user number and a verify token.
 */
package com.dornebex.mark.model_login.model;

import com.dornebex.frame.BaseBean;

public class ForgetPwdCheckVCodeBean extends BaseBean {
    public DataBean data;
    public static class DataBean {

        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int userNo;
        private String verifyToken;

        public int getUserNo() {
            return userNo;
        }

        public String getVerifyToken() {
            return verifyToken;
        }

        public void setUserNo(int userNo) {
            this.userNo = userNo;
        }

        public void setVerifyToken(String verifyToken) {
            this.verifyToken = verifyToken;
        }
    }
}
