/*
 * Scan mask variant that draws no frame, cover or corner marks, because all three drawer getters
 * return null. What it still supplies is a capture rect spanning the full width, from 48dp below
 * the top down to the height minus getInvisibleHeight(), and a tips position at 85% of the view
 * height.
 */
package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.alipay.mobile.security.bio.utils.DisplayUtil;

import java.util.List;

@SuppressWarnings("unused")
public class EmptyMaskViewLite extends ScanLiteMaskView {

    public EmptyMaskViewLite(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyMaskViewLite(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getTipsBottomMargin(){
        // On a view 2000px tall, the tips margin is 1700px.
        return (int)(this.getHeight() * 0.85f);
    }

    @Override
    public RectF calcCaptureRect(int width, int height) {
        int screenTop = DisplayUtil.dip2px(this.getContext(), 48.0f);
        int screenBottom = height - getInvisibleHeight();
        return new RectF(0, screenTop, width, screenBottom);
    }

    @Override
    public List<AbsMaskDrawer> getFrameDrawer(int width, int height) {
        return null;
    }

    @Override
    public List<AbsMaskDrawer> getCoverDrawer(int width, int height) {
        return null;
    }

    @Override
    public List<AbsMaskDrawer> getCornerDrawer() {
        return null;
    }
}
