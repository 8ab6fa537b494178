/*
 * Runs the inclusion shader with a scalar threshold and a vec2 window. Both are fixed at
 * construction and uploaded on every draw.
 */
package com.jallelor.sdk.filters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallelor.sdk.R;
import com.jallelor.sdk.gl.ShaderLoader;

public class InclusionFilter extends ShaderProgram {

    private float threshold;
    /**
     * The window is kept by reference. Setting its first two elements from outside changes the
     * uWindow value at the next draw.
     */
    private float[] window;

    private int thresholdLocation;
    private int windowLocation;

    public InclusionFilter(
            @NonNull Context context,
            final float threshold,
            final float[] window
    ) {
        programId = ShaderLoader.loadProgram(context, R.raw.vertex_default, R.raw.fragment_inclusion);
        this.threshold = threshold;
        this.window = window;
        thresholdLocation = getUniformLocation("threshold");
        windowLocation = getUniformLocation("uWindow");
    }

    @Override
    public void onDraw() {
        // The threshold and window are uploaded on every frame rather than once, so the uniforms
        // are set while this program is in use.
        setUniformFloat(thresholdLocation, threshold);
        setUniformVec2(windowLocation, window);
    }
}
