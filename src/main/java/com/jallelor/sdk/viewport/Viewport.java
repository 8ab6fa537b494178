package com.jallelor.sdk.viewport;

/**
 * A viewport is defined by its position relative to the surface origin together with its width and height.
 */
public class Viewport {
    /**
     * Fields are final and public, so a viewport cannot change after construction.
     */
    public final int width, height, x, y;
    /**
     * Constructor.<br/>
     * @param width to set.
     * @param height to set.
     * @param x to set.
     * @param y to set.
     */
    public Viewport(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }
}
