package com.dornebex.mark.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh container (the wallet page's root): AndroidX's SwipeRefreshLayout under
 * the app's widget name.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
