/*
 * CheckBox that draws its label in a medium-weight font loaded from the app assets, with font
 * padding turned off. Each constructor calls initTypeface, which uses a static typeface filled
 * once by getmTF and then shared by every instance of this class.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Mark 自定义CheckBox加粗
 */
public class MediumCheckBox extends AppCompatCheckBox {
    public MediumCheckBox(@NonNull Context context) {
        super(context);
        initTypeface();
    }

    public MediumCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTypeface();
    }

    public MediumCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeface();
    }

    public static Typeface mTF = null;

    /**
     * Only the first call reads the asset; later calls ignore the context and return the cached
     * object.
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
