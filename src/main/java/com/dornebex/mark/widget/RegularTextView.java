/*
 * Text view that, in each constructor, sets a regular-weight typeface and turns off extra font
 * padding. The typeface is cached in a static field on first use, and getmTF is also what
 * RegularEditText calls to get its font.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class RegularTextView  extends AppCompatTextView {
    private static Typeface mTF;
    public RegularTextView( @NonNull Context context) {
        super(context);
        changeTF();
    }

    private void changeTF() {
        setTypeface(getmTF(getContext()));
        setIncludeFontPadding(false);
    }

    /**
     * Loads the asset on the first call only; afterwards the cached instance is returned and the
     * context is ignored.
     */
    public static Typeface getmTF(Context context) {
        if (mTF == null) {
            mTF = Typeface.createFromAsset(context.getAssets(), "Dornebex-Regular.otf");
        }
        return mTF;
    }
    public RegularTextView( @NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        changeTF();
    }

    public RegularTextView( @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        changeTF();
    }
}
