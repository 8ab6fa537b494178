/*
 * Names the second-factor methods as string codes, running "1" to "5".
 */
package com.dornebex.mark.api_login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TwoFAType {
    String GA = "1";

    String PHONE_SMS = "2";

    String MAIL_CODE = "3";

    String U_KEY = "4";
    String CONNECT_WALLET = "5";
}
