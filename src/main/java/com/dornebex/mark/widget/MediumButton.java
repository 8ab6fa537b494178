/*
 * Button that draws its text in a medium-weight font loaded from the app assets, with font padding
 * turned off. Every constructor calls initTypeface, which takes the typeface from a static cache
 * that getmTF fills on first use, so all instances share one Typeface.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Mark 自定义Button加粗
 */
public class MediumButton extends AppCompatButton {

    public MediumButton(@NonNull Context context) {
        super(context);
        initTypeface();
    }

    public MediumButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTypeface();
    }

    public MediumButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeface();
    }

    public static Typeface mTF = null;

    /**
     * The context is only used on the first call; later calls return the cached object.
     */
    public static Typeface getmTF(Context context) {
        if (mTF == null) {
            String fileName = "Dornebex-Medium.otf";
            mTF = Typeface.createFromAsset(context.getResources().getAssets(), fileName);
        }
        return mTF;
    }

    public final void initTypeface() {
        setTypeface(getmTF(getContext()));
        setIncludeFontPadding(false);
    }
}
