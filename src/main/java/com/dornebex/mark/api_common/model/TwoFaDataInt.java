/*
 * Holds the same code-and-type pair as TwoFaData, but with the type as an int. The only
 * constructor takes both values, and setters can change them later.
 */
package com.dornebex.mark.api_common.model;

import java.io.Serializable;

public class TwoFaDataInt implements Serializable {
    private String code;
    private int twoFaType;

    public TwoFaDataInt(String code, int twoFaType) {
        this.code = code;
        this.twoFaType = twoFaType;
    }

    public String getCode() {
        return code;
    }

    public int getTwoFaType() {
        return twoFaType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTwoFaType(int twoFaType) {
        this.twoFaType = twoFaType;
    }
}
