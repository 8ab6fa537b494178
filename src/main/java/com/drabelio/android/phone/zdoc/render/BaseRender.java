package com.drabelio.android.phone.zdoc.render;

import android.view.View;

/**
 * Styles a panel's views from the hot-reloadable resources: background, labels, then colours.
 */
public abstract class BaseRender {
    public View view;

    public BaseRender(View view) {
        this.view = view;
    }

    public void render() {
        renderBg();
        renderLabel();
        renderColor();
    }

    public void renderBg() {
    }

    public void renderLabel() {
    }

    public void renderColor() {
    }
}
