package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button drawn in the bold font with font padding removed. It keeps its own lazily loaded
 * typeface cache rather than the one in BoldTextView.
 */
public class BoldRadioButton extends AppCompatRadioButton {

    /**
     * Separate from BoldTextView.cachedTypeface, so the same asset is loaded once into each
     * class's field.
     */
    public static Typeface cachedTypeface;

    public BoldRadioButton(@NonNull Context context) {
        super(context);
        applyBoldFont();
    }

    public BoldRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBoldFont();
    }

    public BoldRadioButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldFont();
    }

    /**
     * The first call loads the font from the app's assets. Later calls return the cached instance
     * whatever context is passed.
     */
    public static Typeface getmTF(Context context) {
        if (cachedTypeface == null) {
            cachedTypeface = Typeface.createFromAsset(context.getResources().getAssets(), "Dornebex-Bold.otf");
        }
        return cachedTypeface;
    }

    public final void applyBoldFont() {
        setTypeface(getmTF(getContext()));
        setIncludeFontPadding(false);
    }
}
