package com.drabelio.android.phone.zdoc;

import android.graphics.Color;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.zoloz.config.ConfigCenter;
import com.ap.drabelio.hot.reload.ViewLoadService;

/**
 * The document module's hot-reloadable resources: each accessor asks the hot-reload view service for the themed value and, without one,
 * gives the packaged value written beside it.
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

    public static class color {
        public static int zdoc_frame_tips_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return Color.WHITE;
            return service.getColor("zdoc_frame_tips_color", ZR.color.zdoc_frame_tips_color);
        }

        public static int zdoc_line_color_light() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return -16751361;
            return service.getColor("zdoc_line_color_light", ZR.color.zdoc_line_color_light);
        }

        public static int zdoc_message_tips_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return Color.WHITE;
            return service.getColor("zdoc_message_tips_color", ZR.color.zdoc_message_tips_color);
        }

        public static int zdoc_message_view_bg_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return Color.BLACK;
            return service.getColor("zdoc_message_view_bg_color", ZR.color.zdoc_message_view_bg_color);
        }

        public static int zdoc_retake_text_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return -16751361;
            return service.getColor("zdoc_retake_text_color", ZR.color.zdoc_retake_text_color);
        }

        public static int zdoc_submit_text_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return Color.WHITE;
            return service.getColor("zdoc_submit_text_color", ZR.color.zdoc_submit_text_color);
        }

        public static int zdoc_frame_bg_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return 0x99000000;
            return service.getColor("zdoc_frame_bg_color", ZR.color.zdoc_frame_bg_color);
        }
    }

    public static class string {
        public static String drabelio_brand() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Drabelio";
            return service.getString("drabelio_brand", ZR.string.drabelio_brand);
        }

        public static String zdoc_capture() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Take photo";
            return service.getString("zdoc_capture", ZR.string.zdoc_capture);
        }

        public static String zdoc_confirm() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Make sure the photo is clear";
            return service.getString("zdoc_confirm", ZR.string.zdoc_confirm);
        }

        public static String zdoc_retry() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Retake";
            return service.getString("zdoc_retry", ZR.string.zdoc_retry);
        }

        public static String zdoc_scan_tips_detail() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Keep the whole document inside the frame";
            return service.getString("zdoc_scan_tips_detail", ZR.string.zdoc_scan_tips_detail);
        }

        public static String zdoc_submit() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Submit";
            return service.getString("zdoc_submit", ZR.string.zdoc_submit);
        }
    }

}
