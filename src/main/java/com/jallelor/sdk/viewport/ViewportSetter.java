package com.jallelor.sdk.viewport;

import android.opengl.GLES20;

import com.jallelor.sdk.render.RenderCommand;

/**
 * A {@link Viewport} command.
 */
public class ViewportSetter extends RenderCommand {

    private Viewport viewport;

    /**
     * Constructor.
     * @param viewport contains dimensions and positional data.
     */
    public ViewportSetter(int priority, int pass, int sequence, Viewport viewport) {
        // Priority, pass and sequence go straight to the base command, and only the viewport is
        // kept here.
        super(priority, pass, sequence);
        this.viewport = viewport;
    }

    @Override
    public void apply() {
        // GL takes x and y first, then width and height, which is the reverse of the constructor's
        // order.
        GLES20.glViewport(viewport.x, viewport.y, viewport.width, viewport.height);
    }
}
