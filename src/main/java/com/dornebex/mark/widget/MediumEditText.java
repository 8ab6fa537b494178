/*
 * Edit box that takes its typeface from MediumTextView.getmTF and reports the back key to a
 * listener before the input method handles it. onKeyPreIme fires the listener on the key-up of
 * back and then still returns the default handling, so the back key's normal behavior is not
 * blocked.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Mark 自定义EditText加粗
 */
public class MediumEditText extends AppCompatEditText {
    public MediumEditText(@NonNull Context context) {
        super(context);
        initTypeface();
    }

    public MediumEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTypeface();
    }

    public MediumEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeface();
    }

    /**
     * Unlike the button, check box and radio button, font padding is left unchanged here.
     */
    public final void initTypeface() {
        setTypeface(MediumTextView.getmTF(getContext()));
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Key-down is ignored, so one back press fires the listener once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyBoardHideListener != null) {
                keyBoardHideListener.onKeyboardHide();
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public OnKeyBoardHideListener keyBoardHideListener;

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener listener) {
        keyBoardHideListener = listener;
    }

    public interface OnKeyBoardHideListener {
        void onKeyboardHide();
    }
}
