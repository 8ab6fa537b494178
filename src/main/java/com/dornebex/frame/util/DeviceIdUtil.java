package com.dornebex.frame.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable id for this install: ANDROID_ID, or a random UUID kept in preferences when the
 * platform gives none.
 */
public class DeviceIdUtil {
    private static String deviceId;

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) return deviceId;
        String id = Settings.Secure.getString(ApplicationUtils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = (String) SPUtil.get(ApplicationUtils.getApp(), "mark_frame_data", "device_uuid", "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                SPUtil.put(ApplicationUtils.getApp(), "mark_frame_data", "device_uuid", id);
            }
        }
        deviceId = id;
        return id;
    }

    public static String getDeviceManuBrand() {
        return Build.BRAND;
    }

    public static String getDeviceManuProduct() {
        return Build.MODEL;
    }
}
