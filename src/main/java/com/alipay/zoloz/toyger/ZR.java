package com.alipay.zoloz.toyger;

import com.dornebex.mark.R;

/**
 * The face screens' resources, as the ZOLOZ module names them: the app's own.
 */
public final class ZR {
    private ZR() {
    }

    public static final class id {
        public static final int cornor_view = R.id.cornor_view;
        public static final int animation_view = R.id.animation_view;
        public static final int face_shake = R.id.face_shake;
        public static final int garfield_root_view = R.id.garfield_root_view;
        public static final int garfield_mask_view = R.id.garfield_mask_view;
        public static final int garfield_layout_all_view = R.id.garfield_layout_all_view;
        public static final int zface_surface_view = R.id.zface_surface_view;
        public static final int garfield_scene_text = R.id.garfield_scene_text;
        public static final int garfield_back_btn = R.id.garfield_back_btn;
    }

    public static final class anim {
        public static final int anim_corner_breath = R.anim.anim_corner_breath;
        public static final int anim_garfield_shake = R.anim.anim_garfield_shake;
    }

    public static final class layout {
        public static final int kakao_garfield_cornor_view = R.layout.kakao_garfield_cornor_view;
        public static final int garfield_dialog = R.layout.garfield_dialog;
        public static final int kakao_garfield_timeout_view = R.layout.kakao_garfield_timeout_view;
        public static final int kakao_garfield_animation_view = R.layout.kakao_garfield_animation_view;
        public static final int activity_garfield = R.layout.activity_garfield;
    }

    public static final class style {
        public static final int FaceTranslucentNoAnimationTheme = R.style.FaceTranslucentNoAnimationTheme;
    }

    public static final class dimen {
        public static final int zface_garfield_dialog_corner = R.dimen.zface_garfield_dialog_corner;
    }

    public static final class drawable {
        public static final int garfield_face_bg = R.drawable.garfield_face_bg;
        public static final int garfield_x_bg = R.drawable.garfield_x_bg;
    }

    public static final class string {
        public static final int zface_garfield_scan_face = R.string.zface_garfield_scan_face;
        public static final int zface_processing = R.string.zface_processing;
        public static final int zface_garfield_show_face = R.string.zface_garfield_show_face;
    }

    public static final class styleable {
        public static final int[] GarfieldBaseView = R.styleable.GarfieldBaseView;
        public static final int GarfieldBaseView_fill_color = R.styleable.GarfieldBaseView_fill_color;
    }
}
