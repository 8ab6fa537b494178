package app.camera;

import android.graphics.Color;

/** The action button's look: colours (ARGB or colour resource ids) and sizes (-1: not set). */
public final class StyleConfig {
    public int D = -1, E = -1, H = -1, I = -1, d = -1, e = -1, g = -1, h = -1;
    public int F = Color.WHITE;
    public int G = Color.parseColor("#417FB2");
    public int L = Color.parseColor("#417FB2");
    /** Button width as a share of the usable width; -1 is full width. */
    public float O = -1.0f;
}
