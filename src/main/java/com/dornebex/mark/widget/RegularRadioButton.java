/*
 * Radio button that, in each of its three constructors, applies a regular-weight typeface loaded
 * from the app's assets and removes extra font padding.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

public class RegularRadioButton extends AppCompatRadioButton {
    /**
     * This cache is separate from those in RegularTextView and RegularCheckBox, so the same asset
     * can be loaded once per class.
     */
    public static Typeface regularTypeface;
    public RegularRadioButton(@NonNull Context context) {
        super(context);
        applyTypeface();
    }

    /**
     * Loads the asset on the first call only; afterwards the cached instance is returned and the
     * context is ignored.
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

    public RegularRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public RegularRadioButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }
}
