/*
 * Login request that holds a pre-login token, a two-factor captcha and its type, and a username,
 * each with a plain getter and setter.
 */
package com.dornebex.mark.login.model.request;

import com.dornebex.mark.base.model.BaseRequestBean;

import java.util.Map;

public class LoginRequestBean extends BaseRequestBean {

    public String pre_login_token;
    public String twofa_captcha;
    public String twofa_type;
    public String username;

    public String getPre_login_token() {
        return pre_login_token;
    }

    public String getTwofa_captcha() {
        return twofa_captcha;
    }

    public String getTwofa_type() {
        return twofa_type;
    }

    public String getUsername() {
        return username;
    }

    public void setPre_login_token(String pre_login_token) {
        this.pre_login_token = pre_login_token;
    }

    public void setTwofa_captcha(String twofa_captcha) {
        this.twofa_captcha = twofa_captcha;
    }

    public void setTwofa_type(String twofa_type) {
        this.twofa_type = twofa_type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Unlike the verification-code request, this builds no map: the result is null, and the four
     * fields can be read only through their getters or as public fields.
     */
    @Override
    public Map<String, Object> getParams() {
        return null;
    }
}
