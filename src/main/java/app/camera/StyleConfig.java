package app.camera;

import android.graphics.Color;

/** The action button's look: colours (ARGB or colour resource ids) and sizes (-1: not set). */
public final class StyleConfig {
    public int buttonTextSize = -1, buttonLetterSpacing = -1, buttonPressedTextColor = -1, buttonHighlightColor = -1,
            headerTextSize = -1, headerLetterSpacing = -1, bodyTextSize = -1, bodyLetterSpacing = -1;
    public int buttonTextColor = Color.WHITE;
    public int buttonColor = Color.parseColor("#417FB2");
    public int buttonBorderColor = Color.parseColor("#417FB2");
    /** Button width as a share of the usable width; -1 is full width. */
    public float buttonWidthRatio = -1.0f;
}
