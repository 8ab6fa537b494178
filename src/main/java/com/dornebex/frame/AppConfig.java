/*
 * Holds global flags, with isDebug false and isGooglePlay true by default, and forwards color
 * lookups to app.resource.ResourceUtil.getColor.
 */
package com.dornebex.frame;

public class AppConfig {

    /**
     * 是否处于开发模式
     */
    public static boolean isDebug;
    public static boolean isGooglePlay = true;

    public static int getColor(int colorId) {
        return app.resource.ResourceUtil.getColor(colorId);
    }
}
