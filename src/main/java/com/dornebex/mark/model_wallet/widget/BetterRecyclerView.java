/*
 * RecyclerView that claims a touch gesture only once the finger has moved past the touch slop
 * along an axis its layout manager can scroll, leaving other drags to child views. It remembers
 * the latest pointer to go down and its start point. On each move it compares the offset from that
 * point against touchSlop, which setScrollingTouchSlop keeps in step with RecyclerView's own
 * threshold.
 */
package com.dornebex.mark.model_wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {

  /**
   * These hold the tracked pointer and its rounded start coordinates, and each DOWN or
   * POINTER_DOWN replaces them with the pointer that just went down.
   */
  public int activePointerId = MotionEvent.INVALID_POINTER_ID;
  public int initialTouchX, initialTouchY;
  public int touchSlop;

  public BetterRecyclerView(Context context) {
    this(context, null);
  }

  public BetterRecyclerView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BetterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    int actionIndex = event.getActionIndex();

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        activePointerId = event.getPointerId(0);
        // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest pixel.
        initialTouchX = (int) (event.getX() + 0.5f);
        initialTouchY = (int) (event.getY() + 0.5f);
        return super.onInterceptTouchEvent(event);
      case MotionEvent.ACTION_POINTER_DOWN:
        activePointerId = event.getPointerId(actionIndex);
        initialTouchX = (int) (event.getX(actionIndex) + 0.5f);
        initialTouchY = (int) (event.getY(actionIndex) + 0.5f);
        return super.onInterceptTouchEvent(event);
      case MotionEvent.ACTION_MOVE:
        int index;
        if ((index = event.findPointerIndex(activePointerId)) < 0) {
          // the tracked pointer is not part of this event
          return false;
        }
        int x = (int) (event.getX(index) + 0.5f);
        int y = (int) (event.getY(index) + 0.5f);
        // Once a drag has begun, RecyclerView's own logic decides alone, so the axis test runs
        // only before the drag starts.
        if (getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
          int dx = x - initialTouchX, dy = y - initialTouchY;
          boolean startScroll = false;
          // Example with a horizontal-only layout, slop 8, dx 30 and dy 50: the first test fails
          // because the move is mostly vertical and the layout cannot scroll vertically, and the
          // second test is skipped. False is returned, so the vertical swipe is left to others.
          if (getLayoutManager().canScrollHorizontally() && Math.abs(dx) > touchSlop) {
            if (Math.abs(dx) < Math.abs(dy)) {
              if (getLayoutManager().canScrollVertically()) {
                startScroll = true;
              }
            } else {
              startScroll = true;
            }
          }
          if (getLayoutManager().canScrollVertically() && Math.abs(dy) > touchSlop) {
            if (Math.abs(dy) < Math.abs(dx)) {
              if (getLayoutManager().canScrollHorizontally()) {
                startScroll = true;
              }
            } else {
              startScroll = true;
            }
          }
          // The && skips RecyclerView's own intercept for this move when no scroll should start.
          return startScroll && super.onInterceptTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }
    return super.onInterceptTouchEvent(event);
  }

  @Override
  public void setScrollingTouchSlop(int sc) {
    super.setScrollingTouchSlop(sc);
    final ViewConfiguration vc = ViewConfiguration.get(getContext());
    // Any other slop value leaves touchSlop unchanged.
    switch (sc) {
      case TOUCH_SLOP_DEFAULT:
        touchSlop = vc.getScaledTouchSlop();
        break;
      case TOUCH_SLOP_PAGING:
        touchSlop = vc.getScaledPagingTouchSlop();
        break;
    }
  }
}
