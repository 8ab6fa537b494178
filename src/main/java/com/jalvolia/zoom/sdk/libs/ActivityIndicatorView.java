package com.jalvolia.zoom.sdk.libs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The results screen's spinning activity indicator; its drawable is set by the screen. */
public class ActivityIndicatorView extends ProgressBar {
    public ActivityIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
