package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.view.TextureView;

/** The camera2 preview texture, measured to the preview's aspect ratio. */
public final class Code extends TextureView {
    public int ratioWidth;
    public int ratioHeight;

    public Code(Context context) {
        super(context);
    }

    /** Sets the aspect ratio (width to height) the view keeps. */
    public void setAspectRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        if (ratioWidth > 0 && ratioHeight > 0) {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        }
    }
}
