/* Stand-in for MPAndroidChart's ChartAnimator (not served by any registry): the X and Y phases
 * (0..1) that renderers scale the drawn data by, animated from 0 to 1 on request. */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener listener;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    private void run(int durationMillis, boolean x, boolean y) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(anim -> {
            float v = (float) anim.getAnimatedValue();
            if (x) mPhaseX = v;
            if (y) mPhaseY = v;
            if (listener != null) listener.onAnimationUpdate(anim);
        });
        if (x) mPhaseX = 0;
        if (y) mPhaseY = 0;
        a.start();
    }

    public void animateX(int durationMillis) {
        run(durationMillis, true, false);
    }
}
