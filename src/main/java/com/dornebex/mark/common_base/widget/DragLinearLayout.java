/*
 * A LinearLayout the user can drag. A touch that moves at least 5 px on both axes is taken from
 * the children, and each MOVE then shifts the view by the finger's change while keeping it within
 * the screen width. Releasing snaps the view to the right edge and pulls it back inside the top
 * edge and the bottom margin. offsetY keeps the net vertical shift for onLayout, and touchDownX/Y
 * are shared by both touch handlers.
 */
package com.dornebex.mark.common_base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.UnitUtil;

public class DragLinearLayout extends LinearLayout {
    public int screenWidth;//宽度
    public int screenHeight;//高度
    /**
     * Each constructor sets this to 50dp in pixels; like the screen sizes, it is read once and not
     * refreshed afterwards.
     */
    public int minBottomMargin;//底部指定范围内不可拖动
    public float touchDownX = 0;
    public float touchDownY = 0;
    /**
     * Every offsetTopAndBottom in onTouchEvent adds the same int here, so onLayout can replay the
     * vertical drag.
     */
    public int offsetY;
    
    public DragLinearLayout(Context context) {
        super(context);
        screenWidth = ScreenUtil.getScreenWidthPixels(context);
        screenHeight = ScreenUtil.getScreenHeightPixels(context);
        minBottomMargin = UnitUtil.dip2px(context,50f);
        
    }

    public DragLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        screenWidth = ScreenUtil.getScreenWidthPixels(context);
        screenHeight = ScreenUtil.getScreenHeightPixels(context);
        minBottomMargin = UnitUtil.dip2px(context,50f);
    }

    public DragLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = ScreenUtil.getScreenWidthPixels(context);
        screenHeight = ScreenUtil.getScreenHeightPixels(context);
        minBottomMargin = UnitUtil.dip2px(context,50f);
    }
 
    /**
     * 仅当 x 和 y 方向都移动了至少 5 像素时拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch ((action & MotionEvent.ACTION_MASK)) {
            case MotionEvent.ACTION_DOWN:// 记录按下位置
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                // Returning false lets the DOWN reach the children, so a tap still works on them.
                return false;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX() + 0.0f;
                float moveY = ev.getY() + 0.0f;
                // Example: a move of (20, 3) stays with the child, while (6, 6) is taken.
                if (Math.abs(moveX - touchDownX) < 5 || Math.abs(moveY - touchDownY) < 5) {
                    return false;
                } else {
                    return true;
                }
        }
        return false;
    }
 
    /**
     * 重写onLayout, 布局后恢复拖动的纵向位置并贴靠右侧
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // super.onLayout puts the view back at its laid-out position, so the stored drag offset is
        // applied again, and then the right edge is moved to screenWidth in the parent's
        // coordinates.
        offsetTopAndBottom(offsetY);
        offsetLeftAndRight(screenWidth  - getRight());//贴靠右侧
    }
 
    /**
     * 重写onMeasure  该方法在测量组件的时候调用
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
 
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
 
                float moveX = event.getX();//移动的x
                float moveY = event.getY();//移动的y
                // getX is relative to this view, which is shifted by dx on each MOVE, so each dx
                // is roughly the movement since the previous MOVE.
                float dx = moveX - touchDownX;//x偏移
                float dy = moveY - touchDownY;//y偏移
                float left = getLeft() + dx;//左变化的距离
                float top = getTop() + dy;//坐标变化的距离
                float right = getRight() + dx;//右变化的距离
                float bottom = getBottom() + dy;//底部变化的距离
 
                boolean leftIsOutSide = false;
                boolean rightIsOutSide = false;
                boolean topIsOutSide = false;
                boolean bottomIsOutSide = false;
                
                // If the move would push the left edge below 0 or the right edge past screenWidth,
                // the matching flag triggers a correction after the offset.
                if (left < 0) {
                    right = 0.0f + getWidth();
                    left = 0;
                    leftIsOutSide = true;
                }

                if (right > screenWidth) {
                    right = screenWidth + 0.0f;
                    left = right - getWidth();
                    rightIsOutSide = true;
                }
 
                if (top < 0) {//原控件超出屏幕时，坐标要变化屏幕的距離
                    top = 0;
                    bottom = top + 0.0f + getHeight();
                    topIsOutSide = true;
                }
 
                if (bottom > screenHeight - minBottomMargin) {//原控件超出屏幕时，坐标要变化屏幕的距離
                    bottom = screenHeight - minBottomMargin;
                    top = bottom - getHeight();
                    bottomIsOutSide = true;

                }
                // Both calls use the same truncated value (dy = 7.8 gives 7), so offsetY stays
                // equal to the real shift.
                offsetY += (int) dy;
                offsetLeftAndRight((int) dx);
                offsetTopAndBottom((int) dy);
                // The offset is applied first and then undone past the edge: a left edge of -12
                // after the move is shifted by +12.
                if (leftIsOutSide) {
                    offsetLeftAndRight(-getLeft());
                }
                if (rightIsOutSide) {
                    offsetLeftAndRight(screenWidth  - getRight());
                }
                break;
            case MotionEvent.ACTION_UP:
                float endRawX = event.getRawX();
                offsetLeftAndRight(screenWidth  - getRight());
                invalidate();
                if (getTop()< 0 ) {
                    offsetY += -getTop();
                    offsetTopAndBottom(-getTop());//处理在顶部时
                }
                // Example: screenHeight 2000, minBottomMargin 150 and bottom 1900 give a shift of
                // -50, which is also added to offsetY.
                if(getBottom() > screenHeight - minBottomMargin) {
                    offsetY += screenHeight - getBottom() - minBottomMargin;
                    offsetTopAndBottom(screenHeight - getBottom() - minBottomMargin);//处理底部
                }
                break;
        }
        // Consuming every event keeps the later MOVE and UP events coming to this view.
        return true;
    }
}
