/* Stand-in for XPopup's BottomPopupView (not served by any registry): the popup's layout
 * (getImplLayoutId) sits at the bottom of the window at full width. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    private FrameLayout container;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        container = new FrameLayout(getContext());
        container.setClickable(true);
        View content = inflateImpl(container);
        if (content != null) container.addView(content);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected View getPopupContentView() {
        return container;
    }
}
