/*
 * Holds one country-code entry: a value, three text variants and a ban flag. It is Serializable,
 * so the whole object can pass through Java serialization.
 */
package com.dornebex.mark.api_me.model;

import java.io.Serializable;

public class CountryCodeItemBean implements Serializable {
    private String en;
    private String ru;
    private String value;
    private String zh;

    /**
     * Starts false, so an entry counts as not banned until setBan(true) is called.
     */
    private boolean isBan= false;

    public String getEn() {
        return en;
    }

    public String getRu() {
        return ru;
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

    public void setRu(String ru) {
        this.ru = ru;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public boolean isBan() {
        return isBan;
    }

    public void setBan(boolean ban) {
        isBan = ban;
    }
}
