/*
 * Mutable colour settings stored as packed ARGB ints; each text colour defaults to -1, which is
 * opaque white.
 */
package app.camera;

import android.graphics.Color;

public final class ColorScheme {

    public int primaryColor = Color.parseColor("");

    public int secondaryColor = Color.parseColor("");

    public int accentColor = Color.parseColor("");

    public int primaryTextColor = -1;

    public int secondaryTextColor = -1;

    public int accentTextColor = -1;

}
