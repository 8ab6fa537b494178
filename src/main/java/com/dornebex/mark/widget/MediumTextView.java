/*
 * Text view that, in each constructor, sets a medium typeface read from the app's assets and turns
 * off extra font padding. The typeface lives in a static field shared by every instance, and
 * getmTF is also called by MediumRongEditText and, through inheritance, MediumTextViewDrawable.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MediumTextView extends AppCompatTextView {

    private static Typeface mTF;

    public MediumTextView(@NonNull Context context) {
        super(context);
        changeTF();
    }

    private void changeTF() {
        setTypeface(getmTF(getContext()));
        // Without this the view adds font ascent and descent padding above and below the text.
        setIncludeFontPadding(false);
    }

    /**
     * Loads the asset on the first call only; later calls return the cached typeface whatever
     * context is passed.
     */
    public static Typeface getmTF(Context context) {
        if (mTF == null) {
            mTF = Typeface.createFromAsset(context.getResources().getAssets(), "Dornebex-Medium.otf");
        }
        return mTF;
    }

    public MediumTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        changeTF();
    }

    public MediumTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        changeTF();
    }
}
