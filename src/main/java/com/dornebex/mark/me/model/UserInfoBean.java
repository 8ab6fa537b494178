/*
 * Serializable user profile carried in UserStatusResponseBean's data field. It holds identifiers,
 * contact details, account setting flags and last-login details, each as a public field with a
 * plain getter and setter. Boolean fields use is-prefixed getters and the rest use get-prefixed
 * ones, which matters to any bean-style tool that maps properties by name. Nothing here validates
 * values or links one field to another.
 */
package com.dornebex.mark.me.model;

import java.io.Serializable;

public class UserInfoBean implements Serializable{
    /**
     * google_auth and twofa_ga are separate flags. This class does not keep them in step, so each
     * must be read on its own.
     */
    public boolean google_auth;
    /**
     * Both id and user_id are kept as strings. The KYC request and response models in this package
     * carry user_id, not id.
     */
    public String id;
    /**
     * An int that defaults to 0 when never set. Its values carry no meaning inside this class.
     */
    public int question;
    public String email;
    public String phone;
    public String name;
    public String fiat;
    public String domain;
    public String country_code;
    /**
     * One two-factor flag per channel. Any combination can be stored, including all false.
     */
    public boolean twofa_email;
    public boolean twofa_phone;
    public boolean twofa_ga;
    /**
     * A primitive boolean, so it defaults to false when never set rather than being null.
     */
    public boolean set_pay_password;
    /**
     * status is a string here, unlike the int status in KycTierBean, so compare it with equals,
     * not ==.
     */
    public String status;
    /**
     * The two time fields differ in width: last_login_time is a long, while created_at is an int
     * and tops out at 2147483647.
     */
    public long last_login_time;
    public String last_login_ip;
    public int created_at;
    public int type;
    /**
     * Held next to id with no check that the two match.
     */
    public String user_id;
    public String company_name;

    public String getCompany_name() {
        return company_name;
    }

    public String getCountry_code() {
        return country_code;
    }

    public int getCreated_at() {
        return created_at;
    }

    public String getDomain() {
        return domain;
    }

    public String getEmail() {
        return email;
    }

    public String getFiat() {
        return fiat;
    }

    public String getId() {
        return id;
    }

    public String getLast_login_ip() {
        return last_login_ip;
    }

    public long getLast_login_time() {
        return last_login_time;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getQuestion() {
        return question;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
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

    public boolean isTwofa_ga() {
        return twofa_ga;
    }

    public boolean isTwofa_phone() {
        return twofa_phone;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setDomain(String domain) {
        this.domain = domain;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    public void setLast_login_time(long last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuestion(int question) {
        this.question = question;
    }

    public void setSet_pay_password(boolean set_pay_password) {
        this.set_pay_password = set_pay_password;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
