/*
 * A NestedScrollView whose touch scrolling can be switched off. While canScroll is false,
 * onTouchEvent reports every event as handled without passing it to NestedScrollView, so drags do
 * not scroll it.
 */
package com.dornebex.mark.model_invest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class InvestScrollView extends NestedScrollView {

    /**
     * Read on each touch event, so a change made through setCanScroll or by direct assignment
     * takes effect on the next event.
     */
    public boolean canScroll = true;

    public InvestScrollView(@NonNull Context context) {
        super(context);
    }

    public InvestScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InvestScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        } else {
            return true;
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
