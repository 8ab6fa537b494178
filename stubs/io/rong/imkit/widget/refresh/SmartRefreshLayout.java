/* Stand-in for the SmartRefreshLayout inside RongCloud IMKit (not served by any registry): the
 * container around a conversation's message list; the stand-in holds its content without
 * pull-to-refresh, since there is no server history to load. */
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
