/* Stand-in for XPopup's AttachPopupView (not served by any registry): the popup's layout is put in
 * by addInnerContent() and placed against PopupInfo.atView, below it when it fits and above it
 * otherwise (isShowUpToTarget), shifted by PopupInfo.offsetY. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    protected boolean isShowUpToTarget;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        attachPopupContainer = new FrameLayout(getContext());
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Puts the popup's layout in its container; once only. */
    protected void addInnerContent() {
        if (attachPopupContainer.getChildCount() > 0) return;
        View content = inflateImpl(attachPopupContainer);
        if (content != null) attachPopupContainer.addView(content);
    }

    @Override
    protected View getPopupContentView() {
        return attachPopupContainer;
    }

    @Override
    protected void doAfterShow() {
        doAttach();
    }

    /** Places the content against the anchor view. */
    protected void doAttach() {
        View anchor = popupInfo.atView;
        if (anchor == null || attachPopupContainer == null) return;
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        anchor.getLocationOnScreen(at);
        int left = at[0] - self[0];
        int top = at[1] - self[1];
        int w = attachPopupContainer.getWidth();
        int h = attachPopupContainer.getHeight();
        int below = top + anchor.getHeight() + popupInfo.offsetY;
        isShowUpToTarget = below + h > getHeight() && top - h - popupInfo.offsetY >= 0;
        int y = isShowUpToTarget ? top - h - popupInfo.offsetY : below;
        int x = Math.max(0, Math.min(left, getWidth() - w));
        attachPopupContainer.setTranslationX(x);
        attachPopupContainer.setTranslationY(y);
    }
}
