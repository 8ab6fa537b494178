/* Stand-in for the facade of the ZOLOZ "hummer" SDK (com.ap.drabelio.hummer, not served by any
 * registry). It gives the device's meta info for the server's initialize, and runs a flow from the
 * client config that initialize returned: ZLZCaptureActivity takes a document frame and a face
 * frame with the camera, checks them, and uploads them to the verification service; the callback
 * then hears how the flow ended. */
package com.ap.drabelio.hummer.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public final class ZLZFacade {
    private static final ZLZFacade INSTANCE = new ZLZFacade();

    private IZLZCallback callback;

    public static ZLZFacade getInstance() {
        return INSTANCE;
    }

    public static String getMetaInfo(Context context) {
        try {
            String version = "";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = info.versionName == null ? "" : info.versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            return new JSONObject()
                    .put("appName", context.getPackageName())
                    .put("appVersion", version)
                    .put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void start(ZLZRequest request, IZLZCallback callback) {
        Context context = (Context) request.bizConfig.get("zlzContext");
        Object locale = request.bizConfig.get("zlzLocale");
        this.callback = callback;
        Intent intent = new Intent(context, ZLZCaptureActivity.class)
                .putExtra(ZLZCaptureActivity.EXTRA_CONFIG, request.zlzConfig)
                .putExtra(ZLZCaptureActivity.EXTRA_LOCALE, locale == null ? Locale.getDefault().getLanguage() : locale.toString());
        context.startActivity(intent);
    }

    /** The flow ended; Z1000 is a completed verification, any other code an interrupted one. */
    void finish(String retCode, String transactionId) {
        IZLZCallback current = callback;
        callback = null;
        if (current == null) {
            return;
        }
        ZLZResponse response = new ZLZResponse();
        response.retCode = retCode;
        response.extInfo.put("transactionId", transactionId);
        if ("Z1000".equals(retCode)) {
            current.onCompleted(response);
        } else {
            current.onInterrupted(response);
        }
    }
}
