/* Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe, not served by any registry):
 * a FrameLayout whose last child (the surface) is dragged sideways to uncover the children below it
 * at the right edge. It opens and closes by drag or by open()/close(), and tells its listeners. */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /** LayDown: the bottom views stay put under the surface; PullOut: they slide in with it. */
    public enum ShowMode { LayDown, PullOut }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private boolean open;
    private float downX, downY, startOffset;
    private boolean dragging;
    private VelocityTracker velocity;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled && open) close();
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void open() {
        settle(true);
    }

    public void close() {
        settle(false);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Width uncovered when open: the widest bottom view. */
    private int dragRange() {
        int range = 0;
        for (int i = 0; i < getChildCount() - 1; i++) range = Math.max(range, getChildAt(i).getMeasuredWidth());
        return range;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int l = showMode == ShowMode.LayDown ? width - w : width;
            child.layout(l, child.getTop(), l + w, child.getBottom());
        }
        place(open ? -dragRange() : 0);
    }

    private float offset() {
        View s = surface();
        return s == null ? 0 : s.getTranslationX();
    }

    /** Moves the surface (and, pulling out, the bottom views) to x. */
    private void place(float x) {
        View s = surface();
        if (s == null) return;
        s.setTranslationX(x);
        for (int i = 0; i < getChildCount() - 1; i++) getChildAt(i).setTranslationX(showMode == ShowMode.PullOut ? x : 0);
    }

    private void applyOffset(float x) {
        place(x);
        for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, (int) x, 0);
    }

    private void settle(boolean toOpen) {
        View s = surface();
        if (s == null) return;
        boolean was = open;
        open = toOpen;
        if (toOpen != was) {
            for (SwipeListener l : new ArrayList<>(listeners)) {
                if (toOpen) l.onStartOpen(this);
                else l.onStartClose(this);
            }
        }
        float target = toOpen ? -dragRange() : 0;
        s.animate().cancel();
        s.animate().translationX(target).setDuration(200)
                .setUpdateListener(a -> applyOffset(s.getTranslationX()))
                .withEndAction(() -> {
                    applyOffset(target);
                    for (SwipeListener l : new ArrayList<>(listeners)) {
                        if (open) l.onOpen(this);
                        else l.onClose(this);
                    }
                })
                .start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getChildCount() < 2) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getChildCount() < 2) return super.onTouchEvent(ev);
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = startOffset + ev.getX() - downX;
                applyOffset(Math.max(-dragRange(), Math.min(0, x)));
                dragging = true;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                velocity.computeCurrentVelocity(1000);
                float xvel = velocity.getXVelocity(), yvel = velocity.getYVelocity();
                velocity.recycle();
                velocity = null;
                for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(this, xvel, yvel);
                if (dragging) settle(xvel < -1000 || (xvel <= 1000 && -offset() > dragRange() / 2f));
                dragging = false;
                return true;
            }
            default:
                return true;
        }
    }
}
