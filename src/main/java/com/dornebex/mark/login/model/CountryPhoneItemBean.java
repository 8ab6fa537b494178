/*
 * Country entry with a name in two forms and a dialing code, all public strings with plain
 * accessors. It implements Serializable, so instances can be written with Java serialization.
 */
package com.dornebex.mark.login.model;

import java.io.Serializable;

/**
 * 国家电话区号的Item。
 */
public class CountryPhoneItemBean implements Serializable {

    /**
     * cn : 美国
     * en : america
     * phone_code : +1
     */

    public String cn;
    /**
     * Shown by CountryAdapter whenever the language type is not 1; cn is shown only when it is 1.
     */
    public String en;
    /**
     * Shown as the row's code text exactly as stored, with nothing added.
     */
    public String phone_code;

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getPhone_code() {
        return phone_code;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }
}
