/*
 * Response to a login request whose data holds the session token, account details and two-factor
 * flags. The yes/no settings are booleans, wrong_counts and unlock_time are strings, and twofa is
 * a single string. getToken is the only accessor that changes its value: it turns a null or empty
 * token into an empty string.
 */
package com.dornebex.mark.login.model.response;

import app.frame.core.BaseResponseBean;

import android.text.TextUtils;

public class LoginResponseBean extends BaseResponseBean {
    /**
     * Null until assigned, so callers must test it before reading the login fields.
     */
    public DataBean data;

    /**
     * Holds the login result; all fields are public, and each has one getter or is-accessor and
     * one setter.
     */
    public static class DataBean {

        /**
         * A primitive boolean, so it reads false both when the value is false and when it was
         * never set; the same holds for the other boolean flags.
         */
        public boolean set_pay_password;
        /**
         * Kept as a string, unlike the int in CheckLoginResponseBean, so it must be parsed before
         * any arithmetic and is null when unset.
         */
        public String wrong_counts;//错误次数
        public String unlock_time;//解锁时间
        public boolean google_auth;//是否绑定谷歌验证
        public boolean twofa_ga;//是否进行Google二次验证
        public String user_id;
        public boolean twofa_phone;//是否进行短信二次验证
        /**
         * A primitive int that is 0 when never set, so an unset type cannot be told apart from a
         * type of 0.
         */
        public int type;//用户类型
        /**
         * May be null; read it through getToken to get an empty string instead.
         */
        public String token;
        public String sign;
        public String last_login_time;//最近登录时间
        public String last_login_ip;//最近登录ip
        public String email;
        public boolean twofa_email;//是否进行邮件二次验证
        public String pre_login_token;
        /**
         * A single string, whereas CheckLoginResponseBean keeps twofa as a list of integers.
         */
        public String twofa;
        public String country_code;
        public String phone;
        public String fiat;

        public String getCountry_code() {
            return country_code;
        }

        public String getEmail() {
            return email;
        }

        public String getFiat() {
            return fiat;
        }

        public String getLast_login_ip() {
            return last_login_ip;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public String getPhone() {
            return phone;
        }

        public String getPre_login_token() {
            return pre_login_token;
        }

        public String getSign() {
            return sign;
        }

        public String getToken() {
            // TextUtils.isEmpty treats null and "" alike, so both come back as "" and callers need
            // no null check; any other value, even whitespace, is returned unchanged.
            return TextUtils.isEmpty(token)?"":token;
        }

        public String getTwofa() {
            return twofa;
        }

        public int getType() {
            return type;
        }

        /**
         * Returned as the raw string, null when unset; any conversion to a time is up to the
         * caller.
         */
        public String getUnlock_time() {
            return unlock_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getWrong_counts() {
            return wrong_counts;
        }

        public boolean isGoogle_auth() {
            return google_auth;
        }

        public boolean isSet_pay_password() {
            return set_pay_password;
        }

        public boolean isTwofa_email() {
            return twofa_email;
        }

        /**
         * Returns false when the flag was never set, the same as an explicit false.
         */
        public boolean isTwofa_ga() {
            return twofa_ga;
        }

        public boolean isTwofa_phone() {
            return twofa_phone;
        }


        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFiat(String fiat) {
            this.fiat = fiat;
        }

        public void setGoogle_auth(boolean google_auth) {
            this.google_auth = google_auth;
        }

        public void setLast_login_ip(String last_login_ip) {
            this.last_login_ip = last_login_ip;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPre_login_token(String pre_login_token) {
            this.pre_login_token = pre_login_token;
        }

        public void setSet_pay_password(boolean set_pay_password) {
            this.set_pay_password = set_pay_password;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * Stores the value unchanged, null included; only getToken maps null to an empty string.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public void setTwofa(String twofa) {
            this.twofa = twofa;
        }

        public void setTwofa_email(boolean twofa_email) {
            this.twofa_email = twofa_email;
        }

        public void setTwofa_ga(boolean twofa_ga) {
            this.twofa_ga = twofa_ga;
        }

        public void setTwofa_phone(boolean twofa_phone) {
            this.twofa_phone = twofa_phone;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnlock_time(String unlock_time) {
            this.unlock_time = unlock_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWrong_counts(String wrong_counts) {
            this.wrong_counts = wrong_counts;
        }
    }
}
