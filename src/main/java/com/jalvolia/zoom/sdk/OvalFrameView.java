/*
 * Draws a full-view background drawable and, once started, three inherited ovals (base, fill and
 * overlay) shifted by a shared matrix. The fill paint is created in a runnable posted from the
 * constructor and the drawable on the first layout, so both start null; onDraw and the animator
 * classes check for that. slideIn brings the ovals in from the right by easing the matrix
 * translation to 0, while startAnimation shows them in place. The fade and color animator classes
 * change fillPaint, overlayOvalPaint and drawable from outside.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import app.camera.StyleUtils;

public class OvalFrameView extends BaseFrameView {

    public Drawable drawable;
    public Paint fillPaint;
    /**
     * -1 marks that no layout has happened yet, which makes onLayout skip computeOval on the first
     * pass.
     */
    public int lastWidth = -1;

    /**
     * Applied only to the ovals in onDraw and never to the background; its X translation is the
     * slide offset.
     */
    public Matrix matrix = new Matrix();
    public float[] matrixValues = new float[9];

    public float startOffset = 0;
    public float offset = 0;

    public boolean started = false;

    public Context context;

    public OvalFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        post(new Runnable() {
            @Override
            public void run() {
                initPaint();
            }
        });
    }

    public static Context contextOf(OvalFrameView view) {
        return view.context;
    }

    public static Drawable getDrawable(OvalFrameView view) {
        return view.drawable;
    }

    private void initPaint() {
        setLayerType(LAYER_TYPE_HARDWARE, null);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(StyleUtils.getHighlightColor(context));
    }

    public final void slideIn() {
        started = true;
        // The ovals start one screen width, times the size scale, to the right: for example 1080
        // px at scale 1.
        startOffset = getResources().getDisplayMetrics().widthPixels * ZoomSDK.currentCustomization.sizeCustomization.scale;
        matrix.setTranslate(startOffset, 0);

        class SlideInListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
            public OvalFrameView view;

            SlideInListener(OvalFrameView view) {
                this.view = view;
            }

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                if (view.matrix == null) {
                    return;
                }
                view.matrix.getValues(view.matrixValues);
                // This sets the translation to startOffset * (1 - fraction) whatever it was
                // before, since offset = startOffset - tx - fraction * startOffset and
                // postTranslate adds it to tx. With startOffset 1080 and fraction 0.25, X becomes
                // 810, and at the end it is 0.
                final float startingOffset = view.startOffset - view.matrixValues[Matrix.MTRANS_X];
                final float currentFraction = animation.getAnimatedFraction() * view.startOffset;
                view.offset = -(currentFraction - startingOffset);
                view.matrix.postTranslate(view.offset, 0);
                view.postInvalidateOnAnimation();
            }

            @Override
            public void run() {
                // Only the decelerated fraction is used, not the animated float value, so the
                // animator just supplies the 800 ms timing.
                ValueAnimator animator = ValueAnimator.ofFloat(view.startOffset, 0);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(800);
                animator.addUpdateListener(this);
                animator.start();
            }
        }

        // Posting starts the animation on a later UI-thread message, when the matrix already holds
        // startOffset.
        post(new SlideInListener(this));
    }

    public final void startAnimation() {
        started = true;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
            // Ovals are drawn only when started and every oval and paint exists. concat comes
            // after the background, so only the ovals move.
            if (started && baseOval != null && overlayOval != null && fillOval != null && fillPaint != null && baseOvalPaint != null && overlayOvalPaint != null) {
                canvas.concat(matrix);
                canvas.drawOval(baseOval, baseOvalPaint);
                canvas.drawOval(fillOval, fillPaint);
                canvas.drawOval(overlayOval, overlayOvalPaint);
            }
        } else {
            // With no drawable yet, before the first layout, the fallback color is drawn with its
            // alpha forced to 255.
            int color = StyleUtils.getOpaqueFallbackColor(context);
            canvas.drawColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int newWidth = getWidth();
        // Only a width change enters this branch, so a change in height alone leaves the drawable
        // bounds and the ovals as they were.
        if (newWidth != lastWidth) {
            if (drawable == null) {
                drawable = StyleUtils.createBackgroundDrawable(context);
                drawable.setAlpha(255);
            }
            drawable.setBounds(0, 0, getWidth(), getHeight());
            // On the first layout only the drawable is created and sized, and later width changes
            // force computeOval to rebuild the ovals.
            if (lastWidth != -1) {
                computeOval(true);
            }
            lastWidth = newWidth;
        }
    }
}
