package com.dornebex.mark.arouter;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host stand-in for ARouter's arouter-register Gradle plugin. On Android that plugin fills
 * LogisticsCenter.loadRouterMap() at build time with register(...) calls for the generated route
 * tables, so ARouter.init does not scan the APK's dex files, which the JVM does not have. Under
 * Robolectric this shadow makes the same register(...) calls for the tables of this build (module
 * "app", see build/app/pom.xml) and of arouter-api.
 */
@Implements(LogisticsCenter.class)
public class ShadowLogisticsCenter {
    private static final String[] TABLES = {
            "Root$$app", "Providers$$app", "Interceptors$$app", "Root$$arouterapi", "Providers$$arouterapi"};

    @Implementation
    protected static void loadRouterMap() {
        for (String table : TABLES) {
            String name = "com.alibaba.android.arouter.routes.ARouter$$" + table;
            try {
                Class.forName(name);
            } catch (ClassNotFoundException absent) {
                continue;
            }
            ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register", ClassParameter.from(String.class, name));
        }
    }
}
