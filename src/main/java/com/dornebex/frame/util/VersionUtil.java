package com.dornebex.frame.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtil {

    private static PackageInfo info() {
        try {
            return ApplicationUtils.getApp().getPackageManager().getPackageInfo(ApplicationUtils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCodeInt() {
        PackageInfo info = info();
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    public static String getVersionCode() {
        return String.valueOf(getVersionCodeInt());
    }

    public static String getVersionName() {
        PackageInfo info = info();
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
