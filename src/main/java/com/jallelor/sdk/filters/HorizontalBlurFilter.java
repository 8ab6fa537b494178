/*
 * Applies the horizontal blur shader with a fixed step, which is set once and uploaded to the h
 * uniform on every draw.
 */
package com.jallelor.sdk.filters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallelor.sdk.R;
import com.jallelor.sdk.gl.ShaderLoader;

public class HorizontalBlurFilter extends ShaderProgram {

    private final float blurStep;
    private final int stepLocation;

    public HorizontalBlurFilter(final @NonNull Context context, final float v) {
        programId = ShaderLoader.loadProgram(context, R.raw.vertex_default, R.raw.fragment_horizontal_blur);
        blurStep = v;
        stepLocation = getUniformLocation("h");
    }

    @Override
    public void onDraw() {
        // The step is re-sent on every frame, so the uniform is set while this filter's program is
        // the one being drawn.
        setUniformFloat(stepLocation, blurStep);
    }
}
