/* Stand-in for the request description of the ZOLOZ biometrics core (com.alipay.mobile.security.bio
 * .service, not served by any registry): the token of the request a biometrics screen serves. */
package com.alipay.mobile.security.bio.service;

public class BioAppDescription {
    private String bistoken;

    public String getBistoken() {
        return bistoken;
    }
}
