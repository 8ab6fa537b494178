/*
 * Parses the login response: the base response wraps a DataBean with the user's contact details,
 * lockout state, tokens and second-factor settings. Most accessors return fields as stored.
 * getToken turns a null or empty token into "", and getUser_id falls back to userNo when user_id
 * is empty. Callers read data directly and must handle it being null.
 */
package com.dornebex.mark.model_login.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

public class LoginResponseBean extends BaseBean {

    /**
     * Public and read directly; it is null until something assigns it.
     */
    public DataBean data;


    /**
     * Plain holder filled field by field. Only getToken and getUser_id add logic to their getters.
     */
    public static class DataBean {
        private String country_code;
        private String fiat;
        /**
         * Kept as a String, so callers must parse it before any numeric comparison.
         */
        private String wrong_counts;
        private String phone;
        private String email;
        /**
         * Also a String; its format is not checked here.
         */
        private String unlock_time;
        private String last_login_ip;
        private String last_login_time;
        private String userNo;//登录后当前用户的uid
        private String user_id;//为空时取 userNo
        /**
         * Primitive int, so it reads 0 when the value was never set.
         */
        private int type;
        private String sign;
        /**
         * May hold null; read it through getToken to get "" instead.
         */
        private String token;
        /**
         * Returned as stored, without the empty-string fallback that getToken applies.
         */
        private String bind_device_token;
        //预登录token，登录下一步接口需要使用
        private String  pre_login_token;
        /**
         * A String kept apart from the three twofa booleans below; nothing here keeps them in
         * step.
         */
        private String twofa;
        private boolean google_auth;//是否绑定了谷歌二次校验
        private boolean twofa_ga;//谷歌邮件短信二次校验是否开启
        /**
         * These booleans read false whenever they were never set.
         */
        private boolean twofa_email;
        private boolean twofa_phone;
        private boolean set_pay_password;

        public String getBind_device_token() {
            return bind_device_token;
        }

        public void setBind_device_token(String bind_device_token) {
            this.bind_device_token = bind_device_token;
        }

        public String getFiat() {
            return fiat;
        }

        public void setFiat(String fiat) {
            this.fiat = fiat;
        }

        public String getToken() {
            // null, "" and "abc" give "", "" and "abc", so callers never get null. setToken(null)
            // still stores null in the field.
            if (TextUtils.isEmpty(token)){
                return "";
            }else {
                return token;
            }
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getLast_login_ip() {
            return last_login_ip;
        }

        public void setLast_login_ip(String last_login_ip) {
            this.last_login_ip = last_login_ip;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getWrong_counts() {
            return wrong_counts;
        }

        public void setWrong_counts(String wrong_counts) {
            this.wrong_counts = wrong_counts;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getUnlock_time() {
            return unlock_time;
        }

        public void setUnlock_time(String unlock_time) {
            this.unlock_time = unlock_time;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getUser_id() {
            // user_id "" with userNo "123" returns "123". If user_id is empty, userNo is returned
            // as is and may be null.
            if (TextUtils.isEmpty(user_id)){
                return userNo;
            }else {
                return user_id;
            }


        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public boolean isSet_pay_password() {
            return set_pay_password;
        }

        public void setSet_pay_password(boolean set_pay_password) {
            this.set_pay_password = set_pay_password;
        }

        /**
         * Returned as stored, so it is null when the response had no value; check it before
         * passing it on.
         */
        public String getPre_login_token() {
            return pre_login_token;
        }

        public void setPre_login_token(String pre_login_token) {
            this.pre_login_token = pre_login_token;
        }

        public String getTwofa() {
            return twofa;
        }

        public void setTwofa(String twofa) {
            this.twofa = twofa;
        }

        public boolean isGoogle_auth() {
            return google_auth;
        }

        public void setGoogle_auth(boolean google_auth) {
            this.google_auth = google_auth;
        }

        public boolean isTwofa_ga() {
            return twofa_ga;
        }

        public void setTwofa_ga(boolean twofa_ga) {
            this.twofa_ga = twofa_ga;
        }

        public boolean isTwofa_email() {
            return twofa_email;
        }

        public void setTwofa_email(boolean twofa_email) {
            this.twofa_email = twofa_email;
        }

        public boolean isTwofa_phone() {
            return twofa_phone;
        }

        public void setTwofa_phone(boolean twofa_phone) {
            this.twofa_phone = twofa_phone;
        }
    }
}
