/* Stand-in for the upload item of the ZOLOZ biometrics core's upload service
 * (com.alipay.mobile.security.bio.service, not served by any registry): what one upload carries. */
package com.alipay.mobile.security.bio.service;

public class BioUploadItem {
    public byte[] content;
    public byte[] contentSig;
    public String bisToken;
    public boolean isNeedSendResponse;
}
