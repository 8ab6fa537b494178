/*
 * NestedScrollView that takes a gesture away from its children once the gesture moves more
 * vertically than horizontally, as long as needIntercept is true. dispatchTouchEvent sees every
 * event before interception, so it records the down point and updates isVerticalDrag on each move,
 * and onInterceptTouchEvent reads that flag.
 */
package com.dornebex.mark.model_wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MarkScrollView extends NestedScrollView {
  public MarkScrollView(Context context) {
    super(context);
  }

  public MarkScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MarkScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public boolean needIntercept = true;

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = (int) ev.getX();
        downY = (int) ev.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        int moveX = (int) ev.getX();
        int moveY = (int) ev.getY();
        // Distances are measured from the down point, not from the previous move, and an equal
        // split counts as horizontal.
        isVerticalDrag = Math.abs(downY - moveY) > Math.abs(downX - moveX);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Clearing the flag on up or cancel keeps the next gesture from being intercepted at its
        // first event.
        isVerticalDrag = false;
        break;
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (needIntercept && isVerticalDrag)
      return true;
    return super.onInterceptTouchEvent(ev);
  }

  /**
   * Passing false lets children keep vertical drags, and the flag is checked again on every
   * intercept call.
   */
  public void setNeedIntercept(boolean needIntercept) {
    this.needIntercept = needIntercept;
  }

  public int downX = 0;
  public int downY = 0;
  public boolean isVerticalDrag = false;
}
