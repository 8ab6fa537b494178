/*
 * Serializable pair of a code and a two-factor type, both strings. The no-argument constructor
 * leaves both null, while the two-argument one sets them together.
 */
package com.dornebex.mark.api_common.model;

import java.io.Serializable;

public class TwoFaData implements Serializable {
    private String code;
    private String twoFaType;

    public TwoFaData() {
    }

    public String getCode() {
        return code;
    }

    public String getTwoFaType() {
        return twoFaType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTwoFaType(String twoFaType) {
        this.twoFaType = twoFaType;
    }

    public TwoFaData(String code, String twoFaType) {
        this.code = code;
        this.twoFaType = twoFaType;
    }
}
