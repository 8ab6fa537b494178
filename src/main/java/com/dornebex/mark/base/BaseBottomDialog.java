package com.dornebex.mark.base;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * A BaseDialog that sits at the bottom of the screen, full width and as tall as its content.
 */
public abstract class BaseBottomDialog extends BaseDialog {

    @Override
    public void initWindow() {
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogSize();
    }
}
