package com.alipay.zoloz.toyger;

import com.dornebex.mark.R;

/**
 * The face screens' resources, as the ZOLOZ module names them: the app's own.
 */
public final class ZR {
    private ZR() {
    }

    public static final class styleable {
        public static final int[] GarfieldBaseView = R.styleable.GarfieldBaseView;
        public static final int GarfieldBaseView_fill_color = R.styleable.GarfieldBaseView_fill_color;
    }
}
