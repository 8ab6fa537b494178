/*
 * Text view that renders its text with a medium-weight font loaded from the app's assets. Each
 * constructor applies the same typeface and turns off extra font padding, and the typeface is
 * created once and cached in a static field shared by every instance.
 */
package com.dornebex.frame.widget;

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

    public MediumTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        changeTF();
    }

    public MediumTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        changeTF();
    }

    private void changeTF() {
        setTypeface(getmTF(getContext()));
        setIncludeFontPadding(false);
    }

    /**
     * Creates the typeface from the asset on the first call and returns that same instance on
     * every later call.
     */
    public static Typeface getmTF(Context context){
        if (mTF == null) {
            mTF = Typeface.createFromAsset(context.getResources().getAssets(), "Dornebex-Medium.otf");
        }
        return mTF;
    }

}
