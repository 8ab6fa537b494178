/*
 * Uploads a white RGBA blend colour with an adjustable alpha to the shade shader, and marks itself
 * as a blending filter. MultiPassRenderer therefore binds the original frame alongside its input.
 */
package com.jallelor.sdk.filters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallelor.sdk.R;
import com.jallelor.sdk.gl.ShaderLoader;

public class ShadeFilter extends ShaderProgram {

    private final float[] blendColor;
    private final int     blendLocation;

    public ShadeFilter(final @NonNull Context context, final float alpha) {
        programId = ShaderLoader.loadProgram(context, R.raw.vertex_crop, R.raw.fragment_shade);
        // RGB is fixed at 1.0, and only the alpha at index 3 ever changes.
        blendColor = new float[] { 1.0f, 1.0f, 1.0f, alpha };
        blendLocation = getUniformLocation("blend");
    }

    private void uploadBlendColor() {
        setUniformVec4(blendLocation, blendColor);
    }

    public void setAlpha(final float alpha) {
        // This edits the array in place. Nothing is sent to GL until the next onDraw.
        blendColor[3] = alpha;
    }

    @Override
    public boolean usesBlend() {
        return true;
    }

    @Override
    public void onDraw() {
        uploadBlendColor();
    }
}
