/*
 * Applies one italic typeface, loaded from the app assets, to every instance and turns off extra
 * font padding.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarkItalicTextView extends AppCompatTextView {

    public MarkItalicTextView(@NonNull Context context) {
        super(context);
        changeTF();
    }

    public MarkItalicTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        changeTF();
    }

    public MarkItalicTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        changeTF();
    }

    /**
     * Static cache shared by all instances, so the asset file is read once per process, using
     * whichever context first reaches getmTF.
     */
    public static Typeface mTF;

    public static Typeface getmTF(Context context) {
        if (null == mTF) {
            mTF = Typeface.createFromAsset(
                    context.getResources().getAssets(),
                    "Dornebex-SemiBoldItalic.otf"
            );
        }

        return mTF;
    }

    public final void changeTF() {
        setTypeface(getmTF(getContext()));
        // Without font padding the view's height follows the font's ascent and descent, without
        // the extra top and bottom space.
        setIncludeFontPadding(false);
    }
}
