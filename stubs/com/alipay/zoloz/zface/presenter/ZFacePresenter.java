/* Stand-in for the presenter of the ZOLOZ face capture engine (the liveness detection and the
 * biometrics service that would send the screen's response back to the caller; neither is served by
 * a registry or can run here). It holds the screen's remote configuration (its defaults) and the
 * request's description; processing, retries and responses go nowhere. */
package com.alipay.zoloz.zface.presenter;

import com.alipay.mobile.security.bio.api.BioResponse;
import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.zoloz.zface.beans.FaceRemoteConfig;

public class ZFacePresenter {
    private final FaceRemoteConfig mRemoteConfig = new FaceRemoteConfig();
    private final BioAppDescription mBioAppDescription = new BioAppDescription();

    public FaceRemoteConfig getRemoteConfig() {
        return mRemoteConfig;
    }

    public BioAppDescription getBioAppDescription() {
        return mBioAppDescription;
    }

    public void stopProcess() {
    }

    public void retry(int resultCode) {
    }

    public void sendResponse(BioResponse response) {
    }
}
