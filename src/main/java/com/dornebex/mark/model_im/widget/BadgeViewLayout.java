/*
 * Base container that inflates a layout chosen by the subclass, lets the subclass configure it,
 * then adds it as a child of this FrameLayout. Each constructor runs initView, which calls
 * getLayoutId and initContentView before the subclass constructor body runs, so subclasses cannot
 * rely on their own field initializers there.
 */
package com.dornebex.mark.model_im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornebex.mark.model_im.R;

public abstract class BadgeViewLayout extends FrameLayout{

    public View contentLayout;
    public ImageView mBadgeIv;//badge view

    public BadgeViewLayout(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public BadgeViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BadgeViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs){
        //添加内容区域
        contentLayout = LayoutInflater.from(context).inflate(getLayoutId(), null);
        // mBadgeIv stays null when the chosen layout has no ivBadge view, which is why the badge
        // methods check for null first.
        mBadgeIv = contentLayout.findViewById(R.id.ivBadge);

        initContentView(context, contentLayout, attrs);

        addView(contentLayout);
    }

    public abstract void initContentView(Context context, View contentLayout, AttributeSet attrs);

    public int getLayoutId(){
        return R.layout.badge_text_layout;
    }

    public int dp2px(float dp){
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public void setBadgeVisibility(int visibility){
        if (mBadgeIv != null){
            mBadgeIv.setVisibility(visibility);
        }
    }

    public void showBadgeView(){
        if (mBadgeIv != null){
            mBadgeIv.setVisibility(VISIBLE);
        }
    }

    public void hideBadgeView(){
        if (mBadgeIv != null){
            // INVISIBLE keeps the badge's space in the layout; setBadgeVisibility(View.GONE)
            // removes that space as well.
            mBadgeIv.setVisibility(View.INVISIBLE);
        }
    }
}
