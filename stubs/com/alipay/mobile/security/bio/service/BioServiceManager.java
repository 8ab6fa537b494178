/* Stand-in for the service registry of the ZOLOZ biometrics core (com.alipay.mobile.security.bio,
 * not served by any registry). The biometrics core that would register its services (event
 * writers, error reporters, upload) isn't here: this app's Drabelio flow runs through the hummer
 * stand-in, so every lookup gives null and callers take their no-service path. */
package com.alipay.mobile.security.bio.service;

import android.content.Context;

public final class BioServiceManager {
    private static final BioServiceManager INSTANCE = new BioServiceManager();

    public static BioServiceManager getCurrentInstance() {
        return INSTANCE;
    }

    public <T> T getBioService(Class<T> type) {
        return null;
    }

    /** A service built locally from the application context: none here, as with getBioService. */
    public static <T> T getLocalService(Context context, Class<T> type) {
        return null;
    }
}
