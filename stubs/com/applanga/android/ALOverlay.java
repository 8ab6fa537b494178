/* Stand-in for Applanga's draft-mode overlay view (not served by any registry). The app only
 * tests views against it; with no dashboard the stand-in never adds one. */
package com.applanga.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ALOverlay extends FrameLayout {
    public ALOverlay(Context context) {
        super(context);
    }

    public ALOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
