package app.camera;

import android.graphics.Typeface;

/** Text and size settings of the guidance screens. */
public final class ScreenConfig {
    public int elevation = 0;
    public float relativeWidth = 1.0f;
    public Typeface textFont = Typeface.DEFAULT;
    public int textSize = 16;
    public float textSpacing = 0.0f;
}
