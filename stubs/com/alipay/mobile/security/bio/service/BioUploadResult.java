/* Stand-in for the upload result of the ZOLOZ biometrics core's upload service
 * (com.alipay.mobile.security.bio.service, not served by any registry): the server's sub code and
 * message. */
package com.alipay.mobile.security.bio.service;

public class BioUploadResult {
    public String subCode;
    public String subMsg;
}
