/*
 * Bundles a drawable with the width, height and padding to show it with.
 */
package app.bridge.model;

import android.graphics.drawable.Drawable;

public class IconConfig {
    public int width;
    public int height;
    public int padding;
    public Drawable icon;
}
