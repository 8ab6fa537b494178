/*
 * Edit text that uses the regular typeface cached by RegularTextView and reports release of the
 * Back key before the input method handles it. The listener is a BoldEditText.Callback2 set
 * through setOnKeyBoardHideListener; its onAction runs on each Back release, and the event still
 * continues to the superclass.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class RegularEditText extends AppCompatEditText {

    public RegularEditText(@NonNull Context context) {
        super(context);
        applyTypeface();
    }

    public RegularEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public RegularEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * Font padding is left at the default here, unlike in RegularTextView, RegularCheckBox and
     * RegularRadioButton.
     */
    public final void applyTypeface(){
        setTypeface( RegularTextView.getmTF(getContext()));
    }

    public BoldEditText.Callback2 keyBoardHideListener;
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so a single press notifies once rather than on both down and up.
        if (keyCode ==  KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyBoardHideListener != null)
                keyBoardHideListener.onAction();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyBoardHideListener(BoldEditText.Callback2 listener) {
        this.keyBoardHideListener = listener;
    }
}
