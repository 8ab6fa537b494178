package com.alipay.zoloz.toyger;

import android.graphics.drawable.Drawable;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.zoloz.config.ConfigCenter;
import com.ap.drabelio.hot.reload.ViewLoadService;

/**
 * The face screens' hot-reloadable resources: each accessor asks the hot-reload view service for the
 * themed value and, without one, gives the packaged text written beside it (drawables: none).
 */
public class R2 {

    public static ViewLoadService getViewLoadService() {
        if (BioServiceManager.getCurrentInstance() == null) {
            if (ConfigCenter.getInstance().getApplicationContext() == null) {
                return null;
            }
            return BioServiceManager.getLocalService(ConfigCenter.getInstance().getApplicationContext(),
                    ViewLoadService.class);
        }
        return BioServiceManager.getCurrentInstance().getBioService(ViewLoadService.class);
    }

    public static class drawable {
        public static Drawable garfield_face_bg() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return null;
            return service.getDrawable("garfield_face_bg", ZR.drawable.garfield_face_bg);
        }

        public static Drawable garfield_x_bg() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return null;
            return service.getDrawable("garfield_x_bg", ZR.drawable.garfield_x_bg);
        }
    }

    public static class string {
        public static String zface_garfield_scan_face() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Keep your face in the frame";
            return service.getString("zface_garfield_scan_face", ZR.string.zface_garfield_scan_face);
        }

        public static String zface_processing() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Processing…";
            return service.getString("zface_processing", ZR.string.zface_processing);
        }

        public static String zface_garfield_show_face() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "No face found: show your face in the frame";
            return service.getString("zface_garfield_show_face", ZR.string.zface_garfield_show_face);
        }
    }
}
