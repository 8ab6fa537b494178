/*
 * Request model carrying a two-factor type and code, old and new pay passwords, and a password.
 * getParams builds a fresh map holding only the non-empty ones, so the same class can send
 * different subsets of fields.
 */
package com.dornebex.mark.me.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

public class SetFundPwdRequestBean extends BaseRequestBean {
    public String twofa_type;
    public String twofa_captcha;
    public String old_pay_password;
    public String new_pay_password;
    public String password;

    public String getNew_pay_password() {
        return new_pay_password;
    }

    public String getOld_pay_password() {
        return old_pay_password;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so a field left unset or set to an empty
        // string is left out rather than sent blank. For example, with only new_pay_password =
        // "a1" and password = "b2" set, the map has exactly those two keys.
        if (!TextUtils.isEmpty(twofa_type)) {
            map.put("twofa_type", twofa_type);
        }
        if (!TextUtils.isEmpty(twofa_captcha)) {
            map.put("twofa_captcha", twofa_captcha);
        }

        if (!TextUtils.isEmpty(old_pay_password)) {
            map.put("old_pay_password", old_pay_password);
        }

        if (!TextUtils.isEmpty(new_pay_password)) {
            map.put("new_pay_password", new_pay_password);
        }

        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }

        // Returns an empty map, not null, when every field is empty.
        return map;
    }

    public String getPassword() {
        return password;
    }

    public String getTwofa_captcha() {
        return twofa_captcha;
    }

    public String getTwofa_type() {
        return twofa_type;
    }

    public void setNew_pay_password(String new_pay_password) {
        this.new_pay_password = new_pay_password;
    }

    public void setOld_pay_password(String old_pay_password) {
        this.old_pay_password = old_pay_password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTwofa_captcha(String twofa_captcha) {
        this.twofa_captcha = twofa_captcha;
    }

    public void setTwofa_type(String twofa_type) {
        this.twofa_type = twofa_type;
    }
}
