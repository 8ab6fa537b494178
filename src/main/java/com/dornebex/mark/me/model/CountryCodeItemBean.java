/*
 * Serializable country entry with English and Chinese names plus a value string. The country
 * adapter picks en or zh for display and hands the whole bean to its listener.
 */
package com.dornebex.mark.me.model;

import java.io.Serializable;

public class CountryCodeItemBean implements Serializable {
    public String en;
    public String zh;
    public String value;

    public String getEn() {
        return en;
    }

    public String getValue() {
        return value;
    }

    public String getZh() {
        return zh;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }
}
