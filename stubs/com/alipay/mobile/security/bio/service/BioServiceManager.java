/* Stand-in for the service registry of the ZOLOZ biometrics core (com.alipay.mobile.security.bio,
 * not served by any registry). It hands out the services that were put into it; this app's
 * Drabelio flow runs through the hummer stand-in and puts none, so a lookup gives null and callers
 * take their no-service path. */
package com.alipay.mobile.security.bio.service;

import java.util.HashMap;
import java.util.Map;

public final class BioServiceManager {
    private static final BioServiceManager INSTANCE = new BioServiceManager();

    private final Map<Class<?>, Object> services = new HashMap<>();

    public static BioServiceManager getCurrentInstance() {
        return INSTANCE;
    }

    public synchronized <T> T getBioService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
