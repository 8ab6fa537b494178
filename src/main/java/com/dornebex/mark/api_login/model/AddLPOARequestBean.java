/*
 * Public-field request body for adding an entry, carrying expiry seconds, contact details,
 * authority flags and a twofa type and captcha.
 */
package com.dornebex.mark.api_login.model;

import java.io.Serializable;

public class AddLPOARequestBean implements Serializable {

    public long expiryDateSec;
    public String email;
    public String remark;

    public String lpoaId;
    public String name;

    public LPOAAuthorityBean authority;

    public String twofaType;
    public String twofaCaptcha;
}
