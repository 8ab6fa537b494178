/*
 * Response model for a login check that adds a single data payload to BaseBean. The nested
 * DataBean holds what the check returns: a challenge, user type and number, a pre-login token, the
 * twofa item list and a flag for whether a twofa step is required. Its fields are private and
 * reached only through plain getters and setters.
 */
package com.dornebex.mark.api_login.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CheckLoginResponseBean extends BaseBean {

    public DataBean data;

    /**
     * Serializable on its own, so the payload can be stored or passed on separately from the outer
     * response.
     */
    public static class DataBean implements Serializable {
        private String challenge;
        private String data;
        private String userType;
        private String userNo;
        private String preLoginToken;
        /**
         * Holds TwoFAItemBean entries. The getter returns the list as stored, so it is null when
         * never set.
         */
        private List<TwoFAItemBean> twofaList;
        /**
         * A primitive that defaults to false, so a payload that omits it reads as false rather
         * than null.
         */
        private boolean needLoginTwoFa;

        public String getChallenge() {
            return challenge;
        }

        public String getData() {
            return data;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getPreLoginToken() {
            return preLoginToken;
        }

        public List<TwoFAItemBean> getTwofaList() {
            return twofaList;
        }

        public boolean isNeedLoginTwoFa() {
            return needLoginTwoFa;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public void setPreLoginToken(String preLoginToken) {
            this.preLoginToken = preLoginToken;
        }

        public void setTwofaList(List<TwoFAItemBean> twofaList) {
            this.twofaList = twofaList;
        }

        public void setNeedLoginTwoFa(boolean needLoginTwoFa) {
            this.needLoginTwoFa = needLoginTwoFa;
        }
    }


}
