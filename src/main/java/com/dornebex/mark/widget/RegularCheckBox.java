/*
 * Check box that, in each of its three constructors, applies a regular-weight typeface loaded from
 * the app's assets and removes extra font padding.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

public class RegularCheckBox extends AppCompatCheckBox {

    /**
     * This cache is separate from those in RegularTextView and RegularRadioButton, so the same
     * asset can be loaded once per class.
     */
    public static Typeface regularTypeface;

    public RegularCheckBox(@NonNull Context context) {
        super(context);
        applyTypeface();
    }

    /**
     * Loads the asset on the first call and returns the cached instance afterwards; the context
     * only matters for that first load.
     */
    public static Typeface getmTF(Context context) {
        if (regularTypeface == null) {
            regularTypeface = Typeface.createFromAsset(context.getResources().getAssets(), "Dornebex-Regular.otf");
        }
        return regularTypeface;
    }

    public final void applyTypeface() {
        setTypeface(getmTF(getContext()));
        setIncludeFontPadding(false);
    }

    public RegularCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public RegularCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }
}
