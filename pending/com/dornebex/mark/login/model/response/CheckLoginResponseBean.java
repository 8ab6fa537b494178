/*
 * Response to a login check whose data carries account details, tokens and two-factor settings,
 * with a plain getter and setter for each field. The fields are public, so they can also be read
 * and written directly. Unlike the login response, most flags here are strings, wrong_counts and
 * unlock_time are numbers, and twofa is a list of integers.
 */
package com.dornebex.mark.login.model.response;

import app.frame.core.BaseResponseBean;

import java.util.List;

public class CheckLoginResponseBean extends BaseResponseBean {

    /**
     * Starts as null and stays null unless assigned, so check it before reading any DataBean
     * field.
     */
    public DataBean data;

    /**
     * Holds the fields of the check result; every getter and setter passes its value through with
     * no check or conversion.
     */
    public static class DataBean {

        /**
         * A string here, while LoginResponseBean holds a field of the same name as a boolean, so
         * values must be converted to move between the two beans.
         */
        public String set_pay_password;
        public String phone;
        public String fiat;
        public String twofa_email;
        public String pre_login_token;
        public String country_code;
        /**
         * A primitive that defaults to 0 when no value is set, so an unset count cannot be told
         * apart from a count of 0.
         */
        public int wrong_counts;
        /**
         * A primitive long that is 0 when unset; LoginResponseBean keeps a field of the same name
         * as a string.
         */
        public long unlock_time;
        public String google_auth;
        public String twofa_ga;
        public String user_id;
        public String twofa_phone;
        public String type;
        /**
         * Unlike in LoginResponseBean, getToken here returns the stored value as is, null
         * included.
         */
        public String token;
        public String sign;
        public String last_login_time;
        public String last_login_ip;
        public String email;
        /**
         * A list of integers rather than the single string LoginResponseBean uses, and null when
         * never set, so check it before iterating.
         */
        public List<Integer> twofa;

        public String getCountry_code() {
            return country_code;
        }

        public String getEmail() {
            return email;
        }

        public String getFiat() {
            return fiat;
        }

        public String getGoogle_auth() {
            return google_auth;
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

        public String getSet_pay_password() {
            return set_pay_password;
        }

        public String getSign() {
            return sign;
        }

        public String getToken() {
            return token;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this bean.
         */
        public List<Integer> getTwofa() {
            return twofa;
        }

        public String getTwofa_email() {
            return twofa_email;
        }

        public String getTwofa_ga() {
            return twofa_ga;
        }

        public String getTwofa_phone() {
            return twofa_phone;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns 0 when nothing was set, because the field is primitive.
         */
        public long getUnlock_time() {
            return unlock_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getWrong_counts() {
            return wrong_counts;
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

        public void setGoogle_auth(String google_auth) {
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

        public void setSet_pay_password(String set_pay_password) {
            this.set_pay_password = set_pay_password;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list reach
         * this bean.
         */
        public void setTwofa(List<Integer> twofa) {
            this.twofa = twofa;
        }

        public void setTwofa_email(String twofa_email) {
            this.twofa_email = twofa_email;
        }

        public void setTwofa_ga(String twofa_ga) {
            this.twofa_ga = twofa_ga;
        }

        public void setTwofa_phone(String twofa_phone) {
            this.twofa_phone = twofa_phone;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnlock_time(long unlock_time) {
            this.unlock_time = unlock_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWrong_counts(int wrong_counts) {
            this.wrong_counts = wrong_counts;
        }
    }
}
