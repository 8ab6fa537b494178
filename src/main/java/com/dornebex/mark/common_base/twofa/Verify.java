/*
 * A Serializable value holding the send type, email, country code, phone and captcha of one
 * verification step. Because it is Serializable, it can be written into an Intent or Bundle extra.
 */
package com.dornebex.mark.common_base.twofa;

import java.io.Serializable;

public class Verify implements Serializable {
    private String captcha;
    private String country_code;
    private String email;
    private String phone;
    private int send_type;

    /**
     * The arguments come in a different order from the fields; each goes through its setter, so
     * the result equals a no-arg instance set field by field.
     */
    public Verify(int sendType, String email, String countryCode, String phone, String captcha) {
        setSend_type(sendType);
        setEmail(email);
        setCountry_code(countryCode);
        setPhone(phone);
        setCaptcha(captcha);
    }

    /**
     * Leaves the strings null and send_type 0.
     */
    public Verify() {
    }


    public String getCaptcha() {
        return captcha;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }
}
