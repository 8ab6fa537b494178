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
    }

    public static final class styleable {
        public static final int[] GarfieldBaseView = R.styleable.GarfieldBaseView;
        public static final int GarfieldBaseView_fill_color = R.styleable.GarfieldBaseView_fill_color;
    }
}
