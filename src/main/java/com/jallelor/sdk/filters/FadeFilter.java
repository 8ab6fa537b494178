/*
 * Drives the fade shader with two vec2 uniforms: an offset set by the caller, and a value pair
 * read from an animator on every draw. The animator is started with playForward when the filter is
 * built, and startAnimation switches it to playReverse. Each onDraw uploads whatever values the
 * animator holds at that moment.
 */
package com.jallelor.sdk.filters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallelor.sdk.R;
import com.jallelor.sdk.animation.ArrayAnimator;
import com.jallelor.sdk.gl.ShaderLoader;

public class FadeFilter extends ShaderProgram {

    private static final float[] minSpeed = {0.1f, 0.1f};
    private static final float[] maxSpeed = {3f, 3f};

    private final ArrayAnimator animator = new ArrayAnimator(1000L, 1200L, minSpeed, maxSpeed);

    /**
     * setOffset overwrites this array in place, so new values reach the p uniform only on the next
     * onDraw.
     */
    private final float[] offset = {0, 0};

    private final int pLocation;
    private final int qLocation;

    public FadeFilter(final @NonNull Context context) {
        programId = ShaderLoader.loadProgram(context, R.raw.vertex_default, R.raw.fragment_fade);
        pLocation = getUniformLocation("p");
        qLocation = getUniformLocation("q");
        animator.playForward();
    }

    public void setOffset(float x, float y) {
        offset[0] = x;
        offset[1] = y;
    }

    @Override
    public void onDraw() {
        // This is read on every frame, so the q uniform follows the animator frame by frame.
        float[] speed = animator.getValues();

        setUniformVec2(pLocation, offset);
        setUniformVec2(qLocation, speed);
    }

    public void startAnimation() {
        animator.playReverse();
    }
}
