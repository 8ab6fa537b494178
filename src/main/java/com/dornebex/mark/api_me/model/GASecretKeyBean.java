/*
 * Carries a BaseBean response whose data holder exposes two strings, secret and ga_generate, each
 * null until set.
 */
package com.dornebex.mark.api_me.model;

import com.dornebex.frame.BaseBean;

public class GASecretKeyBean extends BaseBean {

    public DataBean data;

    /**
     * Fields stay null when the response omits them; no getter substitutes a default.
     */
    public static class DataBean {
        private String ga_generate;
        private String secret;

        public String getGa_generate() {
            return ga_generate;
        }

        public String getSecret() {
            return secret;
        }

        public void setGa_generate(String ga_generate) {
            this.ga_generate = ga_generate;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }
    }
}
