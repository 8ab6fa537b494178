/*
 * Edit text that uses the shared bold typeface from BoldTextView.getmTF in every constructor.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class BoldEditText extends AppCompatEditText {

    public BoldEditText(@NonNull Context context) {
        // The one-argument constructor applies the bold font, so instances built in code
        // use the shared typeface.
        super(context);
        applyBoldFont();
    }

    public BoldEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBoldFont();
    }

    public BoldEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldFont();
    }

    /**
     * Unlike the other bold widgets, this one leaves includeFontPadding at its default.
     */
    public final void applyBoldFont() {
        setTypeface(BoldTextView.getmTF(getContext()));
    }

    /**
     * Single-method callback with no arguments, nested here but not invoked by this class.
     */
    public interface Callback2 {
        void onAction();
    }
}
