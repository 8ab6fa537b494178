/*
 * Renders a button's text in one bold font loaded from an app asset and turns off extra font
 * padding. Each constructor applies it after the superclass constructor, and the typeface is
 * cached in a static field that every instance shares.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class CommonBoldButton extends AppCompatButton {

    public CommonBoldButton(@NonNull Context context) {
        super(context);
        applyBoldFont();
    }

    public CommonBoldButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBoldFont();
    }

    public CommonBoldButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldFont();
    }

    public static Typeface boldTypeface;

    public final void applyBoldFont() {
        setTypeface(getmTF(getContext()));
        setIncludeFontPadding(false);
    }

    /**
     * The first call creates the typeface from the asset and stores it. Later calls return the
     * stored instance, whatever context they pass.
     */
    public static Typeface getmTF(Context context) {
        if (null == boldTypeface) {
            boldTypeface = Typeface.createFromAsset(context.getAssets(), "Dornebex-Bold.otf");
        }
        return boldTypeface;
    }
}
