/*
 * Extends the RongEditText input field so that each of its three constructors applies the medium
 * typeface cached by MediumTextView, and adds a hook that reports release of the Back key before
 * the input method sees it. A caller registers the hook through setOnKeyBoardHideListener; with
 * none set, key handling is left to the superclass.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rong.imkit.widget.RongEditText;

public class MediumRongEditText extends RongEditText {

    public MediumRongEditText(@NonNull Context context) {
        super(context);
        applyTypeface();
    }

    public MediumRongEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public MediumRongEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    public final void applyTypeface() {
        setTypeface(MediumTextView.getmTF(getContext()));
    }
    public interface  OnKeyBoardHideListener {
        void onKeyBoardHide();
    }
    /**
     * Null until set; onKeyPreIme checks for null before calling it.
     */
    public OnKeyBoardHideListener keyBoardHideListener;

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so one Back press notifies once; the event is still passed to
        // super either way, so it is not consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyBoardHideListener != null)
                keyBoardHideListener.onKeyBoardHide();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener listener) {
        this.keyBoardHideListener = listener;
    }
}
