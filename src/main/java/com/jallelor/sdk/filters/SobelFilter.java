/*
 * Runs the Sobel shader with a threshold and a vec2 window, both fixed at construction and
 * uploaded on every draw.
 */
package com.jallelor.sdk.filters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallelor.sdk.R;
import com.jallelor.sdk.gl.ShaderLoader;

public class SobelFilter extends ShaderProgram {

    private final float threshold;
    /**
     * The field is final but the array is shared by reference. Changes to its elements still reach
     * the uWindow uniform at the next draw.
     */
    private final float[] window;

    private final int thresholdLocation;
    private final int windowLocation;

    public SobelFilter(
            @NonNull Context context,
            final float threshold,
            final float[] window
    ) {
        programId = ShaderLoader.loadProgram(context, R.raw.vertex_default, R.raw.fragment_sobel);
        this.threshold = threshold;
        this.window = window;
        thresholdLocation = getUniformLocation("threshold");
        windowLocation = getUniformLocation("uWindow");
    }

    @Override
    public void onDraw() {
        // The values are set on every frame so they apply while this program is the one selected
        // for the pass.
        setUniformFloat(thresholdLocation, threshold);
        setUniformVec2(windowLocation, window);
    }
}
