/* Stand-in for the upload service of the ZOLOZ biometrics core (com.alipay.mobile.security.bio.service,
 * not served by any registry). The core that would send items to the biometrics server isn't here:
 * BioServiceManager registers no upload service. */
package com.alipay.mobile.security.bio.service;

public interface BioUploadService {
    void upload(BioUploadItem item);
}
