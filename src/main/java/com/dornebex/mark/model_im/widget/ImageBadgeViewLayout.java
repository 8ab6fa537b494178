/*
 * Badge container whose content is an image. It uses the badge image layout, reads a content
 * drawable and an optional badge end margin from the NotificationBadgeView attributes, and applies
 * both during the base class's initView. setImageResource swaps the image later.
 */
package com.dornebex.mark.model_im.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornebex.mark.model_im.R;

import app.resource.ResourceUtil;

public class ImageBadgeViewLayout extends BadgeViewLayout{

    public ImageView mContentIv;
    /**
     * Assigned during the super constructor; giving these fields initializers would overwrite the
     * values read from XML once that constructor returns.
     */
    public int contentSrc;
    public int badgeMarginRight;

    public ImageBadgeViewLayout(@NonNull Context context) {
        super(context);
    }

    public ImageBadgeViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageBadgeViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.badge_image_layout;
    }

    @Override
    public void initContentView(Context context, View contentLayout, AttributeSet attrs) {
        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotificationBadgeView);
            contentSrc = typedArray.getResourceId(R.styleable.NotificationBadgeView_content_src, R.drawable.ic_eye_light_open);
            badgeMarginRight = typedArray.getDimensionPixelSize(R.styleable.NotificationBadgeView_badge_margin_right, ResourceUtil.dpToPx(getContext(), 0));
            typedArray.recycle();
        }

        mContentIv = contentLayout.findViewById(R.id.ivContent);
        mContentIv.setImageResource(contentSrc);

        // A zero margin leaves the badge's params untouched. Otherwise marginEnd is changed on the
        // existing params object, which takes effect because the content is added to this view
        // only after initContentView returns.
        if (badgeMarginRight != 0){
            MarginLayoutParams layoutParams = (MarginLayoutParams) mBadgeIv.getLayoutParams();
            layoutParams.setMarginEnd(badgeMarginRight);
        }
    }

    public void setImageResource(int contentSrc){
        mContentIv.setImageResource(contentSrc);
    }
}
