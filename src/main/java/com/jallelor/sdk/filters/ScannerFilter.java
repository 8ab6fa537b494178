/*
 * Sets the scanner shader's y uniform once, on the first draw, using an inverted value.
 */
package com.jallelor.sdk.filters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallelor.sdk.R;
import com.jallelor.sdk.gl.ShaderLoader;

public class ScannerFilter extends ShaderProgram {
    private final int yLocation;

    /**
     * This is a boxed Float, so null means the uniform has never been set.
     */
    private Float yValue;

    public ScannerFilter(@NonNull Context context) {
        programId = ShaderLoader.loadProgram(context, R.raw.vertex_default, R.raw.fragment_scanner);
        yLocation = getUniformLocation("y");
    }

    private void setY(float value) {
        yValue = value;
        // The uniform gets 1 minus the value. For example, setY(-1) uploads 1 - (-1) = 2.
        setUniformFloat(yLocation, 1 - yValue);
    }

    @Override
    public void onDraw() {
        // Only the first draw uploads. Later frames rely on the program keeping the uniform value
        // it already holds.
        if(yValue == null) setY(-1);
    }
}
