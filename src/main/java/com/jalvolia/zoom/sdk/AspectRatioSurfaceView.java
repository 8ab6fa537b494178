package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.view.SurfaceView;

/** The camera preview surface, measured to the preview's aspect ratio. */
public final class AspectRatioSurfaceView extends SurfaceView {
    public int ratioWidth;
    public int ratioHeight;

    public AspectRatioSurfaceView(Context context) {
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
