package com.jallelor.sdk.gl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws camera frames through GL programs on a quad. The vertices are four corners of a triangle
 * strip, each x, y, u, v. Every program gets the same inputs: attributes aPosition and
 * aTextureCoord, the input textures as sTexture, sTexture2, ..., the size drawn to as uResolution
 * and the first input's size as uTextureSize.
 */
public abstract class CameraSession {
    private final FloatBuffer vertices;

    public CameraSession(float[] vertices) {
        this.vertices = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertices.put(vertices).position(0);
    }

    public abstract void draw(int textureId, int width, int height);

    /**
     * Binds the program and its inputs; the caller then uploads its own uniforms and draws.
     */
    protected void setupDraw(int programId, int[] size, int[] textures, int[][] textureSizes) {
        GLES20.glUseProgram(programId);
        GLES20.glViewport(0, 0, size[0], size[1]);
        int position = GLES20.glGetAttribLocation(programId, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        vertices.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(position);
        vertices.position(2);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(textureCoord);
        vertices.position(0);
        for (int i = 0; i < textures.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, i == 0 ? "sTexture" : "sTexture" + (i + 1)), i);
        }
        GLES20.glUniform2f(GLES20.glGetUniformLocation(programId, "uResolution"), size[0], size[1]);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(programId, "uTextureSize"), textureSizes[0][0], textureSizes[0][1]);
    }
}
