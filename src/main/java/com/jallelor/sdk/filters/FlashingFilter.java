/*
 * Feeds two RGB vec3 uniforms to the flashing shader. The colours are given at construction and
 * can be replaced later, and onDraw uploads both again on every frame.
 */
package com.jallelor.sdk.filters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallelor.sdk.R;
import com.jallelor.sdk.gl.ShaderLoader;

public class FlashingFilter extends ShaderProgram {

    /**
     * The colour arrays are kept by reference, not copied. A caller who changes an array's
     * contents changes what the next onDraw uploads.
     */
    private float[] nextRGB;
    private float[] lineRGB;

    private final int nextRGBLocation;
    private final int lineRGBLocation;

    public FlashingFilter(@NonNull Context context, @NonNull float[] nextRGB, @NonNull float[] lineRGB) {
        programId = ShaderLoader.loadProgram(context, R.raw.vertex_default, R.raw.fragment_flashing);

        this.nextRGB = nextRGB;
        this.lineRGB = lineRGB;

        nextRGBLocation = getUniformLocation("nextRGB");
        lineRGBLocation = getUniformLocation("lineRGB");
    }

    public void setLineRGB(@NonNull float[] lineRGB) {
        this.lineRGB = lineRGB;
        // The upload here goes to whichever GL program is current at call time, not necessarily
        // this one.
        setUniformVec3(lineRGBLocation, lineRGB);
    }

    @Override
    public void onDraw() {
        // Both setters run again on each draw, so the stored colours reach this program after the
        // renderer selects it.
        setLineRGB(lineRGB);
        setNextRGB(nextRGB);
    }

    public void setNextRGB(@NonNull float[] nextRGB) {
        this.nextRGB = nextRGB;
        setUniformVec3(nextRGBLocation, nextRGB);
    }
}
