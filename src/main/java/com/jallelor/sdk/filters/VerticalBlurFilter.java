/*
 * Applies the vertical blur shader with a fixed step, which is uploaded to the v uniform on every
 * draw.
 */
package com.jallelor.sdk.filters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallelor.sdk.R;
import com.jallelor.sdk.gl.ShaderLoader;

public class VerticalBlurFilter extends ShaderProgram {

    private final float blurStep;
    private final int stepLocation;

    public VerticalBlurFilter(final @NonNull Context context, final float v) {
        programId = ShaderLoader.loadProgram(context, R.raw.vertex_default, R.raw.fragment_vertical_blur);
        blurStep = v;
        stepLocation = getUniformLocation("v");
        // This upload goes to whichever GL program is current at construction, which is not
        // necessarily this one.
        setUniformFloat(stepLocation, v);
    }

    @Override
    public void onDraw() {
        // This per-frame upload is what sets the uniform while this program is in use.
        setUniformFloat(stepLocation, blurStep);
    }
}
