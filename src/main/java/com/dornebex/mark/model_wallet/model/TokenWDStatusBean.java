/*
 * Response bean whose public data field wraps a list of TokenWDStatusItemBean, one status entry
 * per token.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class TokenWDStatusBean extends BaseBean {

    /**
     * Public and without accessors, so it is read directly and is null until assigned.
     */
    public DataBean data;

    public static class DataBean {

        /**
         * May be null; the getter returns this list as is.
         */
        private List<TokenWDStatusItemBean> tokensWdStatus;

        public List<TokenWDStatusItemBean> getTokensWdStatus() {
            return tokensWdStatus;
        }

        public void setTokensWdStatus(List<TokenWDStatusItemBean> tokensWdStatus) {
            this.tokensWdStatus = tokensWdStatus;
        }


    }
}
