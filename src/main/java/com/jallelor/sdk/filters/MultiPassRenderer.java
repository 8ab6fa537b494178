/*
 * Renders a camera frame through a FilterChain, ping-ponging between two offscreen targets and
 * drawing the last pass to the framebuffer that is bound on entry. setFilterChain may be called at
 * any time. The new chain waits in pendingChain until the next draw swaps it in under the same
 * lock. A filter whose usesBlend is true gets the original frame bound next to its input texture.
 * setFilterChain must be called before the first draw, because activeChain starts null.
 */
package com.jallelor.sdk.filters;

import android.opengl.GLES20;

import com.jallelor.sdk.gl.CameraSession;
import com.jallelor.sdk.gl.RenderCommand;

import java.util.ArrayList;

public class MultiPassRenderer extends CameraSession {

    /**
     * The two intermediate targets are on texture units 4 and 5. ensureTextures rebuilds either
     * one when the frame size changes.
     */
    private RenderCommand textureA;
    private RenderCommand textureB;

    private FilterChain pendingChain;
    /**
     * This chain stays in use until a later setFilterChain replaces it. An empty chain makes draw
     * render nothing.
     */
    private FilterChain activeChain;

    public MultiPassRenderer(final float[] vertices) {
        super(vertices);
    }

    private void ensureTextures(int w, int h) {
        if (textureA == null || textureA.getHeight() != h || textureA.getWidth() != w)
            textureA = new RenderCommand(w, h, GLES20.GL_TEXTURE4);
        if (textureB == null || textureB.getHeight() != h || textureB.getWidth() != w)
            textureB = new RenderCommand(w, h, GLES20.GL_TEXTURE5);
    }

    private void drawBlended(final ShaderProgram filter, final int w, final int h, final int srcTexture, final int dstTexture, final RenderCommand destination) {
        // The input is listed first and the original frame second, so a blending shader can sample
        // both.
        setupDraw(filter.getProgramId(), new int[] { w, h }, new int[] { srcTexture, dstTexture }, new int[][]{ new int[]{ w, h }, new int[]{ w, h } });
        filter.onDraw();

        destination.bind();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        destination.unbind();
        // This second clear hits the framebuffer that is bound after unbind, not the offscreen
        // target.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * Runs at the start of each frame, so a chain swap never happens partway through a frame's
     * passes.
     */
    private synchronized FilterChain swapPendingChain() {
        if (null != pendingChain) {
            activeChain = pendingChain;
            pendingChain = null;
        }
        return activeChain;
    }

    public synchronized void setFilterChain(final FilterChain chain) {
        pendingChain = chain;
    }

    @Override
    public void draw(int textureid, int width, int height) {
        int srcTexture;
        RenderCommand output = null;
        // With three filters the passes go: frame to A, A to B, then B to the current target. The
        // A assigned on the last iteration is not drawn into.
        FilterChain chain = swapPendingChain();
        int numberOfPasses = chain.filters.size();
        int i = 0;
        ensureTextures(width, height);
        // Passes alternate between the two offscreen textures; the last pass draws to the current target
        for (ShaderProgram filter : chain.filters) {
            i++;
            // The first pass always reads the camera texture, whatever targets earlier frames
            // used.
            if (i == 1) {
                srcTexture = textureid;
                output = textureA;
            } else if (output == textureA) {
                srcTexture = textureA.getTexture();
                output = textureB;
            } else {
                srcTexture = textureB.getTexture();
                output = textureA;
            }

            // Only the last pass skips offscreen output, so it lands in whatever framebuffer the
            // caller bound.
            if (i == numberOfPasses) {
                if (numberOfPasses == 1)
                    drawFilter(filter, width, height, srcTexture, textureid, output);
                if (filter.usesBlend())
                    drawFinalBlended(filter, width, height, srcTexture, textureid);
                else
                    drawFinal(filter, width, height, srcTexture);
            } else
                drawFilter(filter, width, height, srcTexture, textureid, output);
        }
    }

    /**
     * Routes a pass by usesBlend. Blending filters also receive initialTexture, which is the
     * untouched camera frame.
     */
    private void drawFilter(ShaderProgram filter, int w, int h, int srcTexture, int initialTexture, RenderCommand output) {
        if (!filter.usesBlend())
            drawSimple(filter, w, h, srcTexture, output);
        else
            drawBlended(filter, w, h, srcTexture, initialTexture, output);
    }

    private void drawSimple(ShaderProgram filter, int w, int h, int srcTexture, RenderCommand output) {
        setupDraw(filter.getProgramId(), new int[]{w, h}, new int[]{srcTexture}, new int[][]{{w, h}, {w, h}});
        filter.onDraw();

        output.bind();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        output.unbind();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * There is no bind or clear here: the draw goes into the framebuffer bound on entry.
     */
    private void drawFinal(ShaderProgram filter, int w, int h, int srcTexture) {
        setupDraw(filter.getProgramId(), new int[]{w, h}, new int[]{srcTexture}, new int[][]{{w, h}, {w, h}});
        filter.onDraw();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /**
     * Like drawFinal, but also binds the original frame for filters that mix it in.
     */
    private void drawFinalBlended(ShaderProgram filter, int w, int h, int srcTexture, int initialTexture) {
        setupDraw(filter.getProgramId(), new int[]{w, h}, new int[]{srcTexture, initialTexture}, new int[][]{{w, h}, {w, h}});
        filter.onDraw();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
