/*
 * Draws a full-view opaque backdrop with a transparent rounded-rectangle window shaped like an ID
 * card, outlined by a border and, in passport mode, crossed by a horizontal line near its bottom.
 * Corner radius, border width and both paints are set up in a runnable posted from the
 * constructor, so they stay null until that runnable runs. computeFrame rebuilds the window from
 * the view size on every layout. The window is drawn only after setIdType has been called, and
 * FadeInListener uses the static accessors to animate the border paint.
 */
package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.camera.DensityUtils;
import app.camera.ScreenMetrics;
import app.camera.StyleUtils;

public class IdFrameView extends View {

    public RectF frame;

    public int cornerRadius;
    public int strokeWidth;

    public Paint maskPaint;

    /**
     * Stays false until setIdType runs, and while it is false onDraw paints only the plain
     * backdrop.
     */
    public boolean typeChanged = false;

    /**
     * Lets computeFrame skip its work unless forced; onLayout always forces it.
     */
    public boolean frameComputed = false;

    public Paint strokePaint;

    public ZoomIDType idType = ZoomIDType.ID_CARD;

    public Context context;

    public IdFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        post(new Runnable() {
            @Override
            public void run() {
                // Sizes are scaled to the screen width relative to a 340dp wide, 16:9 reference screen.
                int cornerPx = ZoomSDK.currentCustomization.frameCustomization.cornerRadius == 0xffffffff ? 12 : ZoomSDK.currentCustomization.frameCustomization.cornerRadius;
                // The value 0xffffffff (int -1) above means unset and falls back to 12 before this
                // screen scaling.
                cornerPx = Math.round(cornerPx * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F)));
                // The scaled value is treated as dp, so cornerRadius ends up in pixels once the
                // size scale is applied.
                cornerRadius = Math.round(DensityUtils.dpToPx(cornerPx) * ZoomSDK.currentCustomization.sizeCustomization.scale);
                int strokePx = ZoomSDK.currentCustomization.frameCustomization.borderWidth == 0xffffffff ? 2 : ZoomSDK.currentCustomization.frameCustomization.borderWidth;
                // A configured width of 0 stays 0, but any nonzero width is kept at 1 or more
                // after scaling: 2 with a factor of 0.2 rounds to 0 and becomes 1. The -1 sentinel
                // defaults to 2.
                strokePx = Math.max(strokePx == 0 ? 0 : 1, Math.round(strokePx * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F))));
                strokeWidth = Math.round(DensityUtils.dpToPx(strokePx) * ZoomSDK.currentCustomization.sizeCustomization.scale);
                setLayerType(LAYER_TYPE_SOFTWARE, null);
                maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                maskPaint.setStyle(Paint.Style.FILL);
                maskPaint.setAlpha(0);
                // CLEAR makes this paint erase pixels, so filling the rounded rect punches a
                // transparent window through the backdrop.
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                setLayerType(LAYER_TYPE_HARDWARE, null);

                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(Math.round(strokeWidth));
                strokePaint.setColor(StyleUtils.getBorderColor(context));
            }
        });
    }

    public static Context contextOf(IdFrameView view) {
        return view.context;
    }

    public static Paint getStrokePaint(IdFrameView view) {
        return view.strokePaint;
    }

    public void setIdType(ZoomIDType type) {
        this.idType = type;
        typeChanged = true;
        postInvalidate();
    }

    /**
     * Computes the frame on first request. Before layout, getWidth and getHeight are 0, so the
     * frame is built from a zero size.
     */
    public final RectF getFrame() {
        if (frame == null) {
            computeFrame(false);
        }

        return frame;
    }

    //Compute the frame of the "ID card" or "Passport".
    public final void computeFrame(boolean force) {
        if (frameComputed && !force)
            return;

        frameComputed = true;
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        float frameTop;
        float frameHorizontalMargin;

        // The side margin is 20dp, with the same screen scaling and size scale as the corner
        // radius.
        frameHorizontalMargin = Math.round(DensityUtils.dpToPx(20) * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F)) * ZoomSDK.currentCustomization.sizeCustomization.scale);
        float cardWidth = viewWidth - (frameHorizontalMargin * 2.0f);
        // The height is 0.632 of the width, and the card is centered vertically. For example, a
        // 1080x1920 view with a 60px margin gives width 960, height 606.72, top 656.64 and frame
        // (60, 656.64, 1020, 1263.36).
        float cardHeight = cardWidth * 0.632f;
        frameTop = viewHeight - cardHeight;
        frameTop /= 2.0f;

        frame = new RectF();
        frame.set(frameHorizontalMargin, frameTop, viewWidth - frameHorizontalMargin, viewHeight - frameTop);

        //Line position ratio for passport.
        lineY = frame.top + Math.round(frame.height() * 0.8333f);
    }

    /**
     * Y position of the passport line, about 83% of the way down the frame. In the example above
     * it is 656.64 + round(505.58) = 1162.64.
     */
    public float lineY;

    @Override
    public void onDraw(Canvas canvas) {
        final int fillColor = StyleUtils.getFillColor(context);
        // The fill color is drawn with its alpha forced to 255, so the backdrop is fully opaque
        // whatever alpha the style color has.
        canvas.drawColor(Color.argb(255, Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor)));
        // These stay null or false until the posted initializer, a layout and setIdType have all
        // happened, so early frames draw only the backdrop.
        if (typeChanged && frame != null && maskPaint != null && strokePaint != null) {
            //draw the cutout region
            canvas.drawRoundRect(frame, cornerRadius, cornerRadius, maskPaint); //cutout region

            //draw the border
            canvas.drawRoundRect(frame, cornerRadius, cornerRadius, strokePaint); //border

            if (idType == ZoomIDType.PASSPORT) { //Special case to draw the line for passport mode.
                //Draw line.
                canvas.drawLine(frame.left, lineY, frame.left + frame.width(), lineY, strokePaint);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The frame is forced to recompute because the size may have changed, and lineY is rebuilt
        // with it.
        computeFrame(true);
    }
}
