/* Stand-in for a thumb of Jay-Goo's RangeSeekBar (com.jaygoo.widget, not served by any registry):
 * its value and the picture it is drawn with. */
package com.jaygoo.widget;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SeekBar {
    final RangeSeekBar bar;
    final boolean isLeft;
    Drawable thumb;

    SeekBar(RangeSeekBar bar, boolean isLeft) {
        this.bar = bar;
        this.isLeft = isLeft;
    }

    /** The value under this thumb, between the bar's min and max. */
    public float getProgress() {
        return isLeft ? bar.leftValue() : bar.maxValue;
    }

    public void setThumbResource(int drawableId) {
        thumb = ContextCompat.getDrawable(bar.getContext(), drawableId);
        bar.invalidate();
    }
}
