package com.dornebex.mark.common_base.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

/**
 * A BaseDialog that sits at the bottom of the screen, full width and as tall as its content.
 */
public abstract class BaseBottomDialog extends BaseDialog {

    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
