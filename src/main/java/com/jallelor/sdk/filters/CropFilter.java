/*
 * Wraps the crop vertex and fragment shader pair as a filter program. It sets no uniforms, so
 * onDraw does nothing.
 */
package com.jallelor.sdk.filters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallelor.sdk.R;
import com.jallelor.sdk.gl.ShaderLoader;

public class CropFilter extends ShaderProgram {

    public CropFilter(@NonNull Context context) {
        programId = ShaderLoader.loadProgram(context, R.raw.vertex_crop, R.raw.fragment_crop);
    }

    @Override
    public void onDraw() {
    }
}
