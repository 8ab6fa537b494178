package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.camera.StyleUtils;

/**
 * The face oval of the guidance screens: the oval's place (centred, as wide as the frame
 * customization's share of the view) and the paints its rings are drawn with.
 */
public class BaseFrameView extends View {
    public RectF baseOval;
    public RectF fillOval;
    public RectF overlayOval;
    public Paint baseOvalPaint;
    public Paint overlayOvalPaint;
    public GradientDrawable ovalDrawable = new GradientDrawable();

    public BaseFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ovalDrawable.setShape(GradientDrawable.OVAL);
    }

    public RectF getOvalRect() {
        if (baseOval == null) {
            computeOval(false);
        }
        return baseOval;
    }

    /** Places the ovals in the view; with force, paints are made again too. */
    public void computeOval(boolean force) {
        float width = getWidth() * 0.65f * ZoomSDK.currentCustomization.sizeCustomization.scale;
        float height = width * 1.3f;
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        baseOval = new RectF(left, top, left + width, top + height);
        float ring = width * 0.03f;
        fillOval = new RectF(baseOval.left + ring, baseOval.top + ring, baseOval.right - ring, baseOval.bottom - ring);
        overlayOval = new RectF(fillOval.left + ring, fillOval.top + ring, fillOval.right - ring, fillOval.bottom - ring);
        if (force || baseOvalPaint == null) {
            baseOvalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            baseOvalPaint.setStyle(Paint.Style.FILL);
            baseOvalPaint.setColor(StyleUtils.resolveColor(getContext(), ZoomSDK.currentCustomization.ovalCustomization.color));
            overlayOvalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            overlayOvalPaint.setStyle(Paint.Style.FILL);
            overlayOvalPaint.setColor(StyleUtils.getOpaqueColor(getContext()));
        }
        ovalDrawable.setBounds((int) baseOval.left, (int) baseOval.top, (int) baseOval.right, (int) baseOval.bottom);
    }
}
