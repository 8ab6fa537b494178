/*
 * Public-field request body that names an existing entry by lpoaId and carries its new expiry
 * seconds, remark, authority flags and twofa type and captcha.
 */
package com.dornebex.mark.api_login.model;

import java.io.Serializable;

public class UpdateLPOARequestBean implements Serializable{

    public String lpoaId;

    public long expiryDateSec;
    public String remark;

    public LPOAAuthorityBean authority;

    public String twofaType;
    public String twofaCaptcha;
}
