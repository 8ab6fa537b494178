/* Stand-in for XPopup's BasePopupView (not served by any registry): a full-window overlay added to
 * the activity's decor view. show() builds the content once (then onCreate), dims the background,
 * and closes on back or on a touch outside the content as its PopupInfo says; it is a
 * LifecycleOwner, so code in the popup can use lifecycleScope. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;
    private int keyboardHeight;
    private ViewGroup host;
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher = this::checkKeyboard;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The layout of the popup's own content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is built, before the first show. */
    protected void onCreate() {
    }

    /** Builds the content views inside this overlay. */
    protected abstract void initPopupContent();

    /** The view holding the content; touches outside it count as outside the popup. */
    protected abstract View getPopupContentView();

    /** Places the content once the overlay is laid out. */
    protected void doAfterShow() {
    }

    protected View inflateImpl(ViewGroup parent) {
        return getImplLayoutId() == 0 ? null
                : LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.parseColor("#7F000000") : Color.TRANSPARENT);
        host = (ViewGroup) activity.getWindow().getDecorView();
        host.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        host.getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
        requestFocus();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        post(this::doAfterShow);
        return this;
    }

    public void dismiss() {
        if (host != null) {
            host.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
            host.removeView(this);
            host = null;
        }
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.handleLifecycleEvent(popupInfo.isDestroyOnDismiss ? Lifecycle.Event.ON_DESTROY : Lifecycle.Event.ON_STOP);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private void checkKeyboard() {
        if (host == null) return;
        Rect visible = new Rect();
        host.getWindowVisibleDisplayFrame(visible);
        int height = Math.max(0, host.getHeight() - visible.bottom);
        if (height != keyboardHeight) {
            keyboardHeight = height;
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onKeyBoardStateChanged(this, height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View content = getPopupContentView();
            Rect r = new Rect();
            if (content != null) content.getHitRect(r);
            if (content != null) r.offset((int) content.getTranslationX(), (int) content.getTranslationY());
            if (content == null || !r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }
}
