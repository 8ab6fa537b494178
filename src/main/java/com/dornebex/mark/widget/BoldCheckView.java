/*
 * Check box that draws its label in the bold typeface shared through BoldTextView.getmTF. It
 * removes the font's extra top and bottom padding.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

public class BoldCheckView extends AppCompatCheckBox {

    public BoldCheckView(@NonNull Context context) {
        super(context);
        applyBoldFont();
    }

    public BoldCheckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBoldFont();
    }

    public BoldCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldFont();
    }

    /**
     * Every constructor calls this, so the font is set whether the view is inflated from XML or
     * built in code.
     */
    public final void applyBoldFont() {
        setTypeface(BoldTextView.getmTF(getContext()));
        // Turning off font padding makes the text's height match the glyphs more closely, in the
        // same way as BoldTextView.
        setIncludeFontPadding(false);
    }
}
