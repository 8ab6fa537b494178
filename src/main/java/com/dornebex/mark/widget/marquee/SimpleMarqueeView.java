package com.dornebex.mark.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

import com.dornebex.mark.widget.RegularTextView;

/**
 * The text marquee: a MarqueeView whose items are shown as text lines (the home tab's notices).
 */
public class SimpleMarqueeView<E> extends MarqueeView<RegularTextView, E> {
    public SimpleMarqueeView(Context context) {
        super(context);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
