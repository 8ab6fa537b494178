/*
 * Recycler view that takes over a drag once it has moved at least as far horizontally as
 * vertically. The position saved on ACTION_DOWN is compared with each later move. On such a move
 * it asks its parent chain not to intercept and claims the gesture itself; otherwise it returns
 * whatever RecyclerView decided.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Intercepts drags that are at least as horizontal as vertical and keeps ancestors from intercepting them.
 */
public class ScrollRecyclerView extends RecyclerView {
    /**
     * Set on each ACTION_DOWN and read on later moves of the same gesture.
     */
    public float downX;
    public float downY;

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Super runs first on every event so RecyclerView keeps its own gesture tracking; its
        // answer is only overridden below.
        boolean r = super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            // Never intercepts on release, so a tap with no movement still reaches the child.
            case MotionEvent.ACTION_UP:
                r = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float dX = Math.abs(moveX - downX);
                float dY = Math.abs(moveY - downY);
                // With no movement yet, RecyclerView's own decision stands.
                if (!(dX > 0 || dY > 0)) {
                    return r;
                }

                // Ties count as horizontal: dX 10 and dY 10 intercept, while dX 5 and dY 12 leave
                // the choice to RecyclerView.
                if (dX >= dY) {
                    requestDisallowInterceptTouchEvent(true);
                    r = true;
                }
                break;
        }
        return r;
    }

}
