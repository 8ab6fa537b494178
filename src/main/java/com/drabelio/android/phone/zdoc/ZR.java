package com.drabelio.android.phone.zdoc;

import com.dornebex.mark.R;

/**
 * The document module's resources, as the ZOLOZ module names them: the app's own.
 */
public final class ZR {
    private ZR() {
    }

    public static final class id {
        public static final int btn_X = R.id.btn_X;
        public static final int btn_X_label = R.id.btn_X_label;
        public static final int btn_ok = R.id.btn_ok;
        public static final int btn_press = R.id.btn_press;
        public static final int message_opt_layout = R.id.message_opt_layout;
        public static final int tv_branding = R.id.tv_branding;
        public static final int tv_confirm_msg = R.id.tv_confirm_msg;
        public static final int zdoc_capture = R.id.zdoc_capture;
        public static final int zdoc_submit_text = R.id.zdoc_submit_text;
        public static final int remind_text = R.id.remind_text;
        public static final int tv_main_message = R.id.tv_main_message;
    }

    public static final class color {
        public static final int zdoc_frame_tips_color = R.color.zdoc_frame_tips_color;
        public static final int zdoc_line_color_light = R.color.zdoc_line_color_light;
        public static final int zdoc_message_tips_color = R.color.zdoc_message_tips_color;
        public static final int zdoc_message_view_bg_color = R.color.zdoc_message_view_bg_color;
        public static final int zdoc_retake_text_color = R.color.zdoc_retake_text_color;
        public static final int zdoc_submit_text_color = R.color.zdoc_submit_text_color;
        public static final int zdoc_frame_bg_color = R.color.zdoc_frame_bg_color;
        public static final int z_white_50 = R.color.z_white_50;
    }

    public static final class string {
        public static final int drabelio_brand = R.string.drabelio_brand;
        public static final int zdoc_capture = R.string.zdoc_capture;
        public static final int zdoc_confirm = R.string.zdoc_confirm;
        public static final int zdoc_retry = R.string.zdoc_retry;
        public static final int zdoc_scan_tips_detail = R.string.zdoc_scan_tips_detail;
        public static final int zdoc_submit = R.string.zdoc_submit;
    }
}
