/*
 * Base for filter programs. A subclass constructor sets programId from ShaderLoader, then looks up
 * uniform locations. During each pass the renderer calls onDraw to upload uniforms. usesBlend
 * tells MultiPassRenderer whether to bind the original frame as a second texture.
 */
package com.jallelor.sdk.filters;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public abstract class ShaderProgram {

    /**
     * Must be assigned before getUniformLocation is called. Otherwise lookups run against program
     * 0.
     */
    public int programId;

    public int getProgramId() {
        return programId;
    }

    public boolean usesBlend() { return false; }

    public abstract void onDraw();

    /**
     * The GLES lookup returns -1 when the name is not an active uniform, and uploads to -1 are
     * ignored.
     */
    public final int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(programId, name);
    }

    /**
     * The static setters write to the program currently in use in GL, not to a particular
     * instance.
     */
    public static void setUniformFloat(int location, float v) {
        GLES20.glUniform1f(location, v);
    }

    public static void setUniformVec2(int location, float[] v) {
        // FloatBuffer.wrap shares the array without copying it. The array needs at least as many
        // floats as the vector size.
        GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(v));
    }

    public static void setUniformVec3(int location, float[] v) {
        GLES20.glUniform3fv(location, 1, FloatBuffer.wrap(v));
    }

    public static void setUniformVec4(int location, float[] v) {
        GLES20.glUniform4fv(location, 1, FloatBuffer.wrap(v));
    }

    public static void setUniformFloatArray(int location, float[] array) {
        // The count is the array length, so the location should name a float array uniform with at
        // least that many elements.
        GLES20.glUniform1fv(location, array.length, FloatBuffer.wrap(array));
    }

    public static void setUniformInt(int location, int v) {
        GLES20.glUniform1i(location, v);
    }
}
