/*
 * Request model for binding an email address. getParams copies the email, captcha and two-factor
 * type and code into a new map under keys that match the field names.
 */
package com.dornebex.mark.me.model;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

public class BindEmailRequestBean extends BaseRequestBean {
    public String email;
    public String captcha;
    public String twofa_captcha;
    public String twofa_type;

    public String getCaptcha() {
        return captcha;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public Map<String, Object> getParams() {
        // All four keys are put even when a field is null, since HashMap accepts null values. The
        // map therefore always holds four entries, and a fresh map is built on every call.
        Map<String, Object> map = new HashMap<>();
        map.put("twofa_type", twofa_type);
        map.put("twofa_captcha", twofa_captcha);
        map.put("email", email);
        map.put("captcha", captcha);
        return map;
    }

    public String getTwofa_captcha() {
        return twofa_captcha;
    }

    public String getTwofa_type() {
        return twofa_type;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTwofa_captcha(String twofa_captcha) {
        this.twofa_captcha = twofa_captcha;
    }

    public void setTwofa_type(String twofa_type) {
        this.twofa_type = twofa_type;
    }
}
