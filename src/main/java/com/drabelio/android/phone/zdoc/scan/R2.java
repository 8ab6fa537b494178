/*
 * Resolves the scan screen's drawables, strings and colors through a ViewLoadService, passing each
 * resource's name together with its compiled ZR id. getViewLoadService looks the service up again
 * on every call: it prefers the current BioServiceManager instance and otherwise asks for a local
 * service built from the ConfigCenter application context. Each accessor in the nested drawable,
 * string and color classes runs that lookup first. With no service, drawables come back null,
 * while strings and colors fall back to literal values written inline. Nothing is cached, so the
 * same accessor can return the service value on one call and the fallback on another.
 */
package com.drabelio.android.phone.zdoc.scan;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.zoloz.config.ConfigCenter;
import com.ap.drabelio.hot.reload.ViewLoadService;

/**
 * Nested classes group accessors by resource kind, so callers write R2.string.x() or R2.color.y().
 * Accessors are static methods rather than constants, so each value is resolved at the moment it
 * is requested.
 */
public class R2 {

    /**
     * Returns null directly only when there is no current BioServiceManager instance and
     * ConfigCenter holds no application context. Otherwise it returns whatever the chosen lookup
     * yields, and every accessor still tests that for null.
     */
    public static ViewLoadService getViewLoadService() {
        ViewLoadService service;
        if (BioServiceManager.getCurrentInstance() == null) {
            // getLocalService is called with the application context, so without one the method
            // stops here and every accessor takes its fallback branch.
            if (ConfigCenter.getInstance().getApplicationContext() == null) {
                return null;
            }
            // Local lookup path, used while no BioServiceManager instance is current; it asks for
            // the service against the application context instead.
            service = BioServiceManager.getLocalService(ConfigCenter.getInstance().getApplicationContext(),
                    ViewLoadService.class);
        } else {
            service = BioServiceManager.getCurrentInstance().getBioService(ViewLoadService.class);
        }
        return service;
    }

    /**
     * Drawable accessors have no built-in image to fall back on, so they return null when the
     * service is missing; callers must cope with a null Drawable.
     */
    public static class drawable {
        public static Drawable ic_zdoc_face_highlight() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return null;
            // Each call hands the service both the resource name and the ZR.drawable id of the
            // same name; which of the two is used is decided inside ViewLoadService.
            return service.getDrawable("ic_zdoc_face_highlight", ZR.drawable.ic_zdoc_face_highlight);
        }

        public static Drawable ic_zdoc_face() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return null;
            return service.getDrawable("ic_zdoc_face", ZR.drawable.ic_zdoc_face);
        }

        public static Drawable ic_zdoc_chip() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return null;
            return service.getDrawable("ic_zdoc_chip", ZR.drawable.ic_zdoc_chip);
        }
    }

    public static class integer {


    }

    public static class bool {

    }

    /**
     * String accessors fall back to fixed English text, so without a service these literals appear
     * whatever the device locale is.
     */
    public static class string {
        public static String zdoc_scan_vertical_take() {
            ViewLoadService service;
            // For example, with no current instance and no application context, this returns the
            // literal shown here and nothing from ZR.string.
            if ((service = getViewLoadService()) == null) return "Automatically scans when frame turns blue";
            return service.getString("zdoc_scan_vertical_take", ZR.string.zdoc_scan_vertical_take);
        }

        public static String zdoc_scan_task_finish() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Scan success";
            return service.getString("zdoc_scan_task_finish", ZR.string.zdoc_scan_task_finish);
        }

        public static String zdoc_scan_rotation_up() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Lift the phone up,adjust ID in the frame";
            return service.getString("zdoc_scan_rotation_up", ZR.string.zdoc_scan_rotation_up);
        }

        public static String zdoc_scan_rotation_left() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Lift the phone to the left,adjust ID in the frame";
            return service.getString("zdoc_scan_rotation_left", ZR.string.zdoc_scan_rotation_left);
        }

        /**
         * This accessor and zdoc_scan_hold below share the same fallback text, though the service
         * is given different keys for them and may resolve them differently.
         */
        public static String zdoc_scan_light_hold() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Hols on,scan is in progress";
            return service.getString("zdoc_scan_light_hold", ZR.string.zdoc_scan_light_hold);
        }

        public static String zdoc_scan_hold() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Hols on,scan is in progress";
            return service.getString("zdoc_scan_hold", ZR.string.zdoc_scan_hold);
        }

        public static String zdoc_scan_confirm_detail() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Make sure your ID is fully visible, glare free and not blurred.";
            return service.getString("zdoc_scan_confirm_detail", ZR.string.zdoc_scan_confirm_detail);
        }

        /**
         * The x and y hints each have a short form here and a longer _more form further down, each
         * with its own key and fallback, so the service can replace them independently.
         */
        public static String zdoc_hint_x() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "tilt upwards by 30?";
            return service.getString("zdoc_hint_x", ZR.string.zdoc_hint_x);
        }

        public static String zdoc_hint_y() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Tilt to the left by 30?";
            return service.getString("zdoc_hint_y", ZR.string.zdoc_hint_y);
        }

        public static String scan_hint_btn_got() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Got it";
            return service.getString("scan_hint_btn_got", ZR.string.scan_hint_btn_got);
        }

        public static String zdoc_hint_x_more() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "According to regulatory requirements, please tilt the phone up 30?to take photos";
            return service.getString("zdoc_hint_x_more", ZR.string.zdoc_hint_x_more);
        }

        public static String zdoc_hint_y_more() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "According to regulatory requirements, please tilt your phone 30? to the left to take photos";
            return service.getString("zdoc_hint_y_more", ZR.string.zdoc_hint_y_more);
        }

        public static String zdoc_auto_scanning() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "Scaning?";
            return service.getString("zdoc_auto_scanning", ZR.string.zdoc_auto_scanning);
        }

        /**
         * From here on, the zdoc_msg_* accessors fall back to short lowercase words rather than
         * full sentences.
         */
        public static String zdoc_msg_too_far() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "too far";
            return service.getString("zdoc_msg_too_far", ZR.string.zdoc_msg_too_far);
        }

        public static String zdoc_msg_too_close() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "too close";
            return service.getString("zdoc_msg_too_close", ZR.string.zdoc_msg_too_close);
        }

        public static String zdoc_msg_occlusion() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "occlusion";
            return service.getString("zdoc_msg_occlusion", ZR.string.zdoc_msg_occlusion);
        }

        public static String zdoc_msg_reflection() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "reflection";
            return service.getString("zdoc_msg_reflection", ZR.string.zdoc_msg_reflection);
        }

        public static String zdoc_msg_tilting() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "tilting";
            return service.getString("zdoc_msg_tilting", ZR.string.zdoc_msg_tilting);
        }

        public static String zdoc_msg_shadow() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "shadow";
            return service.getString("zdoc_msg_shadow", ZR.string.zdoc_msg_shadow);
        }

        public static String zdoc_msg_no_card() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "no card";
            return service.getString("zdoc_msg_no_card", ZR.string.zdoc_msg_no_card);
        }

        public static String zdoc_msg_blur() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "blur";
            return service.getString("zdoc_msg_blur", ZR.string.zdoc_msg_blur);
        }

        public static String zdoc_msg_integrity() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "integrity";
            return service.getString("zdoc_msg_integrity", ZR.string.zdoc_msg_integrity);
        }

        /**
         * The fallback here is a word that differs from the key's own wording, unlike the other
         * zdoc_msg fallbacks, which repeat part of their key.
         */
        public static String zdoc_msg_stack_time() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return "perfect";
            return service.getString("zdoc_msg_stack_time", ZR.string.zdoc_msg_stack_time);
        }
    }

    /**
     * Color accessors return packed color ints from getColor. The fallbacks are Color.WHITE,
     * Color.BLACK or an int literal; the negative literals are ordinary color ints written in
     * decimal form.
     */
    public static class color {
        public static int zdoc_scan_submit_text_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return Color.WHITE;
            return service.getColor("zdoc_scan_submit_text_color", ZR.color.zdoc_scan_submit_text_color);
        }

        public static int zdoc_scan_submit_border_color() {
            ViewLoadService service;
            // Four submit/retake accessors share this literal fallback. Submit uses it for its
            // border and background with white text, while retake uses it for text and border on a
            // white background, so without a service the two buttons fall back to inverted
            // schemes.
            if ((service = getViewLoadService()) == null) return -16751361;
            return service.getColor("zdoc_scan_submit_border_color", ZR.color.zdoc_scan_submit_border_color);
        }

        public static int zdoc_scan_submit_bg() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return -16751361;
            return service.getColor("zdoc_scan_submit_bg", ZR.color.zdoc_scan_submit_bg);
        }

        public static int zdoc_scan_retake_text_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return -16751361;
            return service.getColor("zdoc_scan_retake_text_color", ZR.color.zdoc_scan_retake_text_color);
        }

        public static int zdoc_scan_retake_border_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return -16751361;
            return service.getColor("zdoc_scan_retake_border_color", ZR.color.zdoc_scan_retake_border_color);
        }

        public static int zdoc_scan_retake_bg() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return Color.WHITE;
            return service.getColor("zdoc_scan_retake_bg", ZR.color.zdoc_scan_retake_bg);
        }

        public static int zdoc_scan_frame_tips_color() {
            ViewLoadService service;
            // Frame tips are the only color here that falls back to black.
            if ((service = getViewLoadService()) == null) return Color.BLACK;
            return service.getColor("zdoc_scan_frame_tips_color", ZR.color.zdoc_scan_frame_tips_color);
        }

        public static int zdoc_scan_confirm_bg_color() {
            ViewLoadService service;
            if ((service = getViewLoadService()) == null) return Color.WHITE;
            return service.getColor("zdoc_scan_confirm_bg_color", ZR.color.zdoc_scan_confirm_bg_color);
        }
    }

}
