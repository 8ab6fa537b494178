package com.alipay.zoloz.config;

import android.content.Context;

import java.io.File;

/**
 * What the ZOLOZ screens share: the application they run in and the folder of the UI files
 * (animations, alerts) that the service hands out; without an application there is no folder, and
 * the screens take their files from the assets.
 */
public final class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private Context applicationContext;

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getBaseTargetPath() {
        return applicationContext == null ? "" : new File(applicationContext.getFilesDir(), "zoloz").getPath();
    }
}
