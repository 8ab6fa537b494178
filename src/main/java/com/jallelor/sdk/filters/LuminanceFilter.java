/*
 * Loads the luminance fragment shader with the default vertex stage. It needs no uniforms, so its
 * pass depends only on the textures the renderer binds.
 */
package com.jallelor.sdk.filters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallelor.sdk.R;
import com.jallelor.sdk.gl.ShaderLoader;

public class LuminanceFilter extends ShaderProgram {

    public LuminanceFilter(@NonNull Context context) {
        programId = ShaderLoader.loadProgram(context, R.raw.vertex_default, R.raw.fragment_luminance);
    }

    @Override
    public void onDraw() {

    }
}
